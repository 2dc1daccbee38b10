/*
 * Holds the signed-in user's personal profile in one LiveData and changes it through the profile
 * API. getPersonalInfo loads the profile into that LiveData. changeSex, changAvatar and
 * changePersonBirthTime each send an update through retrofitWithBaseResult. On success they edit
 * the held PersonalInfo in place and update the stored archives list. changeName edits the held
 * profile only locally. The remaining getters read the held value and return empty or null results
 * until a profile has been loaded.
 */
package com.talletra.goddess.ui.mine.kotlin.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ProfileApi
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import app.network.ImagePartFactory
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.model_bean.mine.PersonalInfo
import com.talletra.goddess.mvvm.bean.params.BirthLocationParams
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import com.mivizo.project.mvvm.core.util.DateUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.koin.java.KoinJavaComponent
import service.UploadApi

class PersonalInfoViewModel(val service: ProfileApi, val archivesListManager: ArchivesListManager) : BaseViewModel() {

    /**
     * Single source of truth for the screen; every change method mutates the object already held
     * here instead of building a new one.
     */
    var result = MutableLiveData<PersonalInfo>()

    /**
     * Copies only the birth-place fields; if no profile is loaded yet, the caller gets a freshly
     * constructed BirthLocationParams with its default values.
     */
    fun getBirthLocationInfo(): BirthLocationParams {
        val birthLocationParams = BirthLocationParams()
        result.value?.let {
            birthLocationParams.apply {
                birth_country = it.birth_country
                birth_province = it.birth_province
                birth_city = it.birth_city
                ew = it.ew
                ns = it.ns
                lat_deg = it.lat_deg
                lat_min = it.lat_min
                long_deg = it.long_deg
                long_min = it.long_min
            }
        }
        return birthLocationParams
    }

    /**
     * 修改名字 -> 暂时只修改本地显示名字
     */
    fun changeName(name: String) {
        result.value?.let {
            it.name = name
        }
        // Reposts the same, already mutated instance so observers fire again; when nothing was
        // loaded, this posts null.
        result.postValue(result.value)
    }

    /**
     * 修改性别
     */
    fun changeSex(sex: Int) = viewModelScope.launch {
        // Without an archives id, no request is made and the coroutine ends silently.
        if (UserInstance.mineArchivesId != null) {
            retrofitWithBaseResult<Any>(this) {
                request { service.saveSex(UserInstance.mineArchivesId!!, sex) }
                onToastShow { msg -> LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, msg) }
                // Runs only after the server accepts the change, so the local profile and the
                // archives list never get ahead of the server.
                onSuccess { _, _ ->
                    result.value?.let {
                        it.sex = sex
                    }
                    result.postValue(result.value)
                    // 修改档案信息
                    archivesListManager.updateArchivesFields(sex = sex)
                }
            }
        }
    }

    /**
     * 修改头像
     */
    fun changAvatar(path: String) = viewModelScope.launch {
        // Declared outside the request block so onSuccess can read the URL that the request step
        // built.
        var imgUrl: String? = null
        retrofitWithBaseResult<Any>(this) {
            request {
                // 上传结果
                val resultPath = async {
                    // The async is awaited at once, so the upload finishes before the avatar
                    // update is sent.
                    HttpClientManager.create(UploadApi::class.java).upload(ImagePartFactory.prepareFilePart("avatar", path))
                }.await()
                // 如果上传失败就取消后续操作
                if (!resultPath.ok) return@request null
                // 上传成功通知服务器头像 URL 地址更新
                val data = resultPath.data ?: return@request null
                // Path and filename are joined with no separator added, so a path of "img/" and a
                // filename of "a.png" give "img/a.png".
                imgUrl = data.path + data.filename
                service.updateAvatar(imgUrl!!)
            }
            onToastShow { msg -> LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, msg) }
            onSuccess { _, _ ->
                LogUtils.e(">>> 头像更新成功 <<<")
                result.value?.let {
                    it.avatar = imgUrl
                }
                result.postValue(result.value)
                // 修改档案信息
                archivesListManager.updateArchivesFields(imgUrl)
            }
        }
    }

    /**
     * 修改出生时间
     */
    fun changePersonBirthTime(time: String, timezone: Int) = viewModelScope.launch {
        // Text that does not match the pattern yields null here, which makes the request block
        // return null, so no alter call is sent.
        val dateTime = DateUtil.parseDateTime(time, "yyyy.MM.dd HH:mm")
        retrofitWithBaseResult<ArchivesInfo>(this) {
            // For example, "1990.05.21 08:30" sends 1990, 5, 21, 8, 30, because Joda months start
            // at 1.
            request { dateTime?.run { service.alterTime(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, timezone, 0) } }
            onToastShow { msg -> LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, msg) }
            // Birth fields are set directly on the held object; the archives entry is replaced
            // with the ArchivesInfo the server returns, fetched through Koin.
            onSuccess { _, data ->
                dateTime?.let {
                    result.value?.let {
                        it.year = dateTime.year
                        it.month = dateTime.monthOfYear
                        it.day = dateTime.dayOfMonth
                        it.hour = dateTime.hourOfDay
                        it.minute = dateTime.minuteOfHour
                        it.timezone = timezone
                        result.postValue(it)
                    }
                }
                // 修改档案信息
                data?.apply { KoinJavaComponent.getKoin().get<ArchivesListManager>().updateArchivesInfo(this) }
            }
            onFailed { _, msg, _ -> ToastUtils.showShortSafe(msg) }
        }
    }

    /**
     * 获取本人出生信息
     */
    fun getPersonalInfo() = viewModelScope.launch {
        retrofitWithBaseResult<PersonalInfo>(this) {
            request {
                service.getUserInfo()
            }
            onToastShow { msg -> LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, msg) }
            onSuccess { _, data -> result.postValue(data) }
            // The toast is passed as a lambda, so checkFailAndSkip decides whether the failure
            // message is shown.
            onFailed { code, msg, _ -> checkFailAndSkip(code, msg) { ToastUtils.showShortSafe(msg) } }
        }
    }

    fun getBirthDateTime(): DateTime? {
        result.value?.let {
            // Rebuilds the birth moment from the five stored fields without the timezone; returns
            // null while no profile is held.
            return DateUtil.createDateTime(it.year, it.month, it.day, it.hour, it.minute)
        }
        return null
    }

    fun getTimezone(): Int? {
        return result.value?.timezone
    }

}
