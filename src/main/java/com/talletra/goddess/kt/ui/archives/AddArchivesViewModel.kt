/*
 * Backs the add-or-edit archive screen: it holds the form fields as LiveData, fills them from a
 * stored archive, from text parsed by the server, or from picker input, and then submits them to
 * the service. setArchivesId must be called first, because it decides whether the screen adds a
 * new archive or edits an existing one. When editing, it loads the stored record through
 * getArchivesInfo. parseTextRecode matches the parsed place names against a bundled
 * country/province/city tree to get coordinates. submitArchivesInfo checks the required fields,
 * builds an ArchivesInfoParam, calls add or update, then updates the local ArchivesListManager and
 * posts an event with the new id.
 */
package com.talletra.goddess.kt.ui.archives

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import eventbus.MessageBus
import com.blankj.utilcode.util.Utils
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.beans.BaseLocationResponse
import com.talletra.goddess.beans.ParseTextEntity
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.archives.ArchivesInfoParam
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.mvvm.bean.params.BirthLocationParams
import com.talletra.goddess.util.CacheUtils
import com.talletra.goddess.util.JsonUtils
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import com.mivizo.project.mvvm.core.util.DateUtil
import com.mivizo.project.mvvm.core.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.koin.java.KoinJavaComponent.get
import service.ArchivesPackageService
import win.regin.base.common.JsonUtils as JsonConverter

class AddArchivesViewModel(val service: ArchivesPackageService) : BaseViewModel() {

    /**
     * Set to true only when a new archive is started and the user already has their own archive.
     */
    val friend = MutableLiveData<Boolean>()
    /**
     * True after setArchivesId gets a non-blank id. Both submitArchivesInfo and its success
     * handler read it to choose update over add.
     */
    val editing = MutableLiveData<Boolean>()

    val avatar = MutableLiveData<String>()
    val name = MutableLiveData<String>()
    val comments = MutableLiveData<String>()
    val type = MutableLiveData<Int>()

    /**
     * 出生时间对象。
     */
    val birthTime = MutableLiveData<DateTime>()
    /**
     * Starts at -1 until a stored archive, parsed text or setBirthTime supplies an offset.
     */
    val timezone = MutableLiveData(-1)
    val birthLocation = MutableLiveData<BirthLocationParams>()
    /**
     * Reuses the birth_* fields of BirthLocationParams to hold the current residence country,
     * province and city.
     */
    val liveLocation = MutableLiveData<BirthLocationParams>()

    /**
     * 全国各地地址数据-本地数据源。
     */
    private val locationList by lazy {
        // Parsed only on first access, which is the first parseTextRecode result that has a full
        // place name. It then stays cached for the life of the ViewModel.
        JsonUtils.parseJsonToList(
            CacheUtils.readAssetText(Utils.getApp(), "XZNSLocationDataInfo.json"),
            BaseLocationResponse::class.java
        )
    }

    private var archivesId: String? = null

    /**
     * Reads the record on the IO dispatcher, then posts every field. If no record is found, all
     * fields keep their current values.
     */
    private fun getArchivesInfo(archivesId: String?) = viewModelScope.launch {
        val archives = withContext(Dispatchers.IO) {
            get<ArchivesListManager>(ArchivesListManager::class.java).getArchivesInfo(archivesId)
        }
        archives?.let {
            avatar.postValue(it.avatar ?: "")
            name.postValue(it.name)
            comments.postValue(it.comments)
            type.postValue(it.type)

            // Rebuilds the birth DateTime from the stored parts and the stored offset, so the
            // picker shows the saved local time.
            val calendar = DateUtil
                .createDateTimeWithOffset(it.year, it.month, it.day, it.hour, it.minute, it.timezone)
            birthTime.postValue(calendar)
            timezone.postValue(it.timezone)

            birthLocation.postValue(
                BirthLocationParams(
                    it.birth_country, it.birth_province, it.birth_city, it.ew, it.long_deg,
                    it.long_min, it.ns, it.lat_deg, it.lat_min, it.timezone
                )
            )
            liveLocation.postValue(BirthLocationParams(it.live_country, it.live_province, it.live_city))
        }
    }

    /**
     * 将档案移动至指定档案包。
     */
    fun moveToPackage(cid: Long, rid: String) = viewModelScope.launch {
        // The success handler is empty, so a successful move produces no visible result beyond
        // whatever toast onToastShow displays.
        retrofitWithBaseResult<Any> {

            request { service.moveToPackage(cid, rid) }

            onToastShow {
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
            }

            onSuccess { code, model ->

            }
            onFailed { code, msg, url ->
                checkFailAndSkip(code, msg) {
                    ToastUtils.showShortSafe(msg)
                }
            }
        }
    }

    /**
     * Fills the form from a free-text record parsed by the server. Each field is updated only when
     * the response carries it, and the caller's callback runs after every update.
     */
    fun parseTextRecode(string: String, onSuccess: (ParseTextEntity) -> (Unit)) {
        launchComposeRequest({
            service.parseTextRecode(string)
        }, { it ->  //这里it的类型是ParseTextEntity.
            LogUtil.warn("结果" + it)
            it.name?.let { name.postValue(it) }
            it.sex?.let {
                val sex = it.toInt()
                // Sex 0 is stored as type 2, and any other value passes through unchanged. For
                // example, "0" gives 2 and "1" gives 1.
                type.postValue(if (sex == 0) 2 else sex)
            }

            val year = it.year
            val month = it.month
            val day = it.day
            val hour = it.hour
            val minute = it.minute
            val time_zone = it.time_zone

            if (year != null && month != null && day != null && hour != null && minute != null && time_zone != null) {
                // The offset is posted as soon as all six time parts exist, even if the date is
                // then rejected. For example, year 0 still updates timezone but leaves birthTime
                // unchanged.
                timezone.postValue(time_zone.toInt())

                if (year.toInt() > 0 && month.toInt() > 0 && day.toInt() > 0) {

                    val calendar = DateUtil.createDateTimeWithOffset(
                        year.toInt(), month.toInt(), day.toInt(),
                        hour.toInt(), minute.toInt(), time_zone.toInt()
                    )
                    birthTime.postValue(calendar)
                }
            }

            // All three place names must be non-empty. A lookup miss in searchLocation leaves
            // birthLocation unchanged rather than clearing it.
            if (!it.birth_country.isNullOrEmpty() && !it.birth_province.isNullOrEmpty()
                && !it.birth_city.isNullOrEmpty()
            ) {
                val findableBean = searchLocation(
                    locationList, it.birth_country, it.birth_province,
                    it.birth_city
                )
                if (null != findableBean) {
                    BirthLocationParams().apply {
                        birth_country = it.birth_country
                        birth_province = it.birth_province
                        birth_city = it.birth_city
                        ew = findableBean.ew
                        long_deg = findableBean.long_deg
                        long_min = findableBean.long_min
                        ns = findableBean.ns
                        lat_deg = findableBean.lat_deg
                        lat_min = findableBean.lat_min
                        timezone = findableBean.timezone
                        // This uses value instead of postValue, so the result callback must run on
                        // the main thread.
                        this@AddArchivesViewModel.birthLocation.value = BirthLocationParams.copy(this)
                        LogUtil.warn("birthLocation:" + JsonConverter.toJson(this@AddArchivesViewModel.birthLocation.value))
                    }
                }
            }

            if (!it.live_country.isNullOrEmpty() && !it.live_province.isNullOrEmpty()
                && !it.live_city.isNullOrEmpty()
            ) {
                val findable = searchLocation(
                    locationList, it.live_country, it.live_province,
                    it.live_city
                )
                if (null != findable) {
                    // Fills the residence object through the birth_* fields, matching how
                    // submitArchivesInfo reads liveLocation back.
                    BirthLocationParams().apply {
                        birth_country = it.live_country
                        birth_province = it.live_province
                        birth_city = it.live_city
                        ew = findable.ew
                        long_deg = findable.long_deg
                        long_min = findable.long_min
                        ns = findable.ns
                        lat_deg = findable.lat_deg
                        lat_min = findable.lat_min
                        timezone = findable.timezone
                        liveLocation.value = BirthLocationParams.copy(this)
                    }
                }
            }

            onSuccess(it)
        })
    }

    /**
     * 提交档案信息到档案列表。
     */
    fun submitArchivesInfo(avatarUrl: String?, successBlock: (archivesId: String) -> (Unit)) =
        viewModelScope.launch {

            val paramBuilder = ArchivesInfoParam(
                archives_id = archivesId,
                name = name.value?.replace("\\s".toRegex(), ""),
                avatar = avatarUrl
            )
            type.value?.let {
                paramBuilder.type = it
            }

            when {
                birthTime.value == null -> ToastUtils.showShortSafe("您还没有选择出生时间！")
                birthLocation.value == null -> ToastUtils.showShortSafe("您还没有选择出生地点！")
                liveLocation.value == null -> ToastUtils.showShortSafe("您还没有选择现居城市！")
                else -> {
                    retrofitWithBaseResult<ArchivesInfo> {
                        // The request block copies the current LiveData values into the param just
                        // before the call, so anything changed up to that point is included.
                        request {
                            birthTime.value?.let {
                                paramBuilder.year = it.year
                                paramBuilder.month = it.monthOfYear
                                paramBuilder.day = it.dayOfMonth
                                paramBuilder.hour = it.hourOfDay
                                paramBuilder.minute = it.minuteOfHour
                            }
                            timezone.value?.let {
                                paramBuilder.timezone = it
                            }
                            birthLocation.value?.let {
                                paramBuilder.birth_country = it.birth_country ?: ""
                                paramBuilder.birth_province = it.birth_province ?: ""
                                paramBuilder.birth_city = it.birth_city ?: ""
                                paramBuilder.long_deg = it.long_deg
                                paramBuilder.long_min = it.long_min
                                paramBuilder.ew = it.ew
                                paramBuilder.ns = it.ns
                                paramBuilder.lat_deg = it.lat_deg
                                paramBuilder.lat_min = it.lat_min
                            }
                            liveLocation.value?.let {
                                paramBuilder.live_country = it.birth_country ?: ""
                                paramBuilder.live_province = it.birth_province ?: ""
                                paramBuilder.live_city = it.birth_city ?: ""
                            }
                            comments.value?.let {
                                paramBuilder.comments = it
                                // isself is 1 only when the comment is exactly "自己", and any other
                                // comment gives 0.
                                paramBuilder.isself = if (it == "自己") 1 else 0
                            }
                            if (editing.value == true) {
                                service.updateArchives(paramBuilder)
                            } else {
                                service.addArchives(paramBuilder)
                            }
                        }

                        onToastShow {
                            LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
                        }

                        // A null body skips all local updates, the event and successBlock.
                        onSuccess { code, archives ->
                            archives?.let {
                                val archivesManager = get<ArchivesListManager>(ArchivesListManager::class.java)
                                if (editing.value == true) {
                                    archivesManager.updateArchivesInfo(it)
                                } else {
                                    archivesManager.addArchivesInfo(it)
                                }
                                // Other screens listening on "addArchivesInfo" receive the saved
                                // archive id before the caller's successBlock runs.
                                MessageBus.get("addArchivesInfo").post(it.id)
                                LogUtil.warn(">>> archivesInfo submit success <<< ")
                                successBlock(it.id)
                            }
                        }
                        onFailed { code, msg, url ->
                            ToastUtils.showShortSafe(msg)
                        }
                    }
                }
            }
        }

    fun updateComments(comment: String) {
        LogUtil.warn(">>> comment is $comment <<<")
        // A comment of "自己" can neither be replaced nor assigned here. For example, if the current
        // value is "自己", "朋友" is ignored, and passing "自己" is ignored as well.
        if ("自己" != comments.value && "自己" != comment) {
            comments.postValue(comment)
        }
    }

    fun setBirthTime(time: String, selectZone: Int) {
        // Expects text such as "1990.05.12 08:30". The selected offset is stored separately in
        // timezone.
        birthTime.postValue(DateUtil.parseUtcDateTime(time, "yyyy.MM.dd HH:mm"))
        timezone.postValue(selectZone)
    }

    fun setArchivesId(archivesId: String?) {
        this.archivesId = archivesId
        // A null or blank id starts a new archive. It defaults type to 2, and the comment to "自己"
        // when the user has no archive of their own, otherwise to "朋友".
        if (archivesId.isNullOrBlank()) {
            editing.postValue(false)

            LogUtil.warn("UserInstance.mineArchivesId======" + UserInstance.mineArchivesId)

            if (UserInstance.mineArchivesId == null)
                comments.postValue("自己")
            else {
                comments.postValue("朋友")
                friend.postValue(true)
            }
            type.postValue(2)
        } else {
            editing.postValue(true)
            getArchivesInfo(archivesId)
        }
    }

    /**
     * 根据  国家 省份  城市 查询对应的出生地点坐标信息。
     */
    private fun searchLocation(
        locationList: List<BaseLocationResponse>,
        birthCountry: String?,
        birthProvince: String?,
        birthCity: String?
    ): BaseLocationResponse? {
        // Walks country, then province, then city by exact text match. It returns the first
        // matching city node, or null if any level does not match.
        locationList.forEach { it ->
            if (it.text == birthCountry) {
                it.children?.forEach { it2 ->
                    if (it2.text == birthProvince) {
                        it2.children?.forEach { it3 ->
                            if (it3.text == birthCity) {
                                return it3
                            }
                        }
                    }
                }
            }
        }
        return null
    }

}
