/*
 * Holds the state behind an astrology chart screen as LiveData for the UI: which chart to request,
 * the displayed time, and the color, symbol and chart-system preferences. getAstroInfo maps
 * astroType and isDouble to a chart key, then picks one of six request paths by chart family and
 * by whether astroId is set. The shift methods move currentTime by the stepType unit and then call
 * getAstroInfo. Style choices round-trip through shared preferences and are copied into
 * UserInstance.userType and the text renderer. Star details become clickable spans paged by
 * starIndex.
 */
package com.talletra.goddess.kt.ui.astrolable.viewmodel

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.astro.AstroTypeMapper
import app.astro.TimeZoneOffset
import com.amap.api.maps.model.LatLng
import com.talletra.goddess.beans.BtnListBean
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse
import com.talletra.goddess.beans.params.AstroColorStyleParams
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.SpanUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.util.AstroResourceUtils
import com.talletra.goddess.util.AstroTextBuilder
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import service.AstroApiService
import record.RecodeData

class AstroViewViewModel : BaseViewModel() {

    /**
     * Created on first access, so no service is built until a request needs it.
     */
    val service: AstroApiService by lazy { AstroApiServiceFactory() }

    /**
     * When this is null, getAstroInfo asks by the archives (AstroCompareRequestBlock, AstroInfoBlock,
     * SingleAstroInfoBlock), otherwise by this id (LookOtherAstroRequestBlock, LookOtherAstroBlock,
     * LookOtherSingleAstroBlock). A fetch
     * also needs either this or archivesInfo1 to be set.
     */
    var astroId: String? = null
    var astroKind: Int = 0

    var archivesId1: String? = null
    var archivesId2: String? = null

    var archivesInfo1: ArchivesInfo? = null
    var archivesInfo2: ArchivesInfo? = null

    val responses = MutableLiveData<List<BaseInfoAstroResponse>?>()
    val selectedTime = MutableLiveData<DateTime>()
    val tid = MutableLiveData(1)
    val isIcon = MutableLiveData(false)
    val styleParams = MutableLiveData<Pair<Int, AstroColorStyleParams?>?>()
    val isNormal = MutableLiveData(true)
    val isExtentShow = MutableLiveData(false)
    val astroTypeEn = MutableLiveData<String?>()

    /**
     * Gate read by getAstroInfo: a fetch goes ahead only while this is true, and the fetch clears
     * it before posting astroTypeEn.
     */
    internal var fetchPending = true

    val rangeIndex = MutableLiveData<Int>()

    val isDouble = MutableLiveData(false)

    /** 当前盘型 */
    var astroType: String = "本命"

    /** 时间步进单位：0=小时 1=天 2=周 3=月 4=年 5=分钟 6=十分钟 */
    val stepType = MutableLiveData(1)

    val primaryBtnList = MutableLiveData<List<BtnListBean>>()
    val secondaryBtnList = MutableLiveData<List<BtnListBean>>()

    var textColorRes: Int = 2131362220
    /**
     * Read once when the view model is created, so later changes to TimeZoneOffset.offsetHours are
     * not seen here.
     */
    val scale = TimeZoneOffset.getOffsetHours()
    var location = LatLng(39.91488908, 116.40387397)

    val settings = AstroResourceUtils.loadBaseSettingInfo(UserInstance.applicationContext)
    /**
     * Built once from the application context and the loaded settings. loadStylePrefs and cycleTid
     * later switch its chart system to match tid.
     */
    val renderer = AstroTextBuilder(
        Typeface.createFromAsset(UserInstance.applicationContext.assets, "goddessxzns.ttf"),
        DisplayUtils.dp2px(12.toFloat()),
        settings
    )


    val spanUtils = SpanUtils()


    /**
     * Starts at construction time and is moved by shiftBackward and shiftForward. On an
     * out-of-range step it is reset to selectedTime.
     */
    var currentTime = DateTime.now()
    val titleLive = MutableLiveData<String>()
    val itemList = MutableLiveData<List<RecodeData>?>()

    /**
     * Position in the indices list given to buildStarSpans, kept across the rebuilds that its
     * links trigger.
     */
    internal var starIndex: Int = 0
    /**
     * Renders the star at indices[starIndex] into the shared spanUtils, which is cleared first.
     * With more than one index it adds previous and next links, which move starIndex and rebuild.
     * For example, with three indices and starIndex 0, only "下一颗星" appears; at starIndex 2, only
     * "上一颗星" appears.
     */
    internal fun buildStarSpans(
            indices: List<Int>,
            spanResult: (SpannableStringBuilder) -> Unit,
            clearClickListener: () -> Unit
    ) {
        spanUtils.clear()
        if (indices.isNotEmpty()) {
            // Requires responses to hold a list, since the !! throws otherwise. The indices point
            // into the first response's star list.
            renderer.appendFixedStar(spanUtils, responses.value!![0]?.star?.get(indices[starIndex]))
            if (indices.size > 1) {
                spanUtils.appendLine()
                if (starIndex > 0) {
                    spanUtils.append("上一颗星")
                        .setUnderline()
                        .setClickSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // Clamped at 0, so repeated taps cannot move the index below the
                                // first star.
                                starIndex = (starIndex - 1).let { if (it < 0) 0 else it }
                                clearClickListener()
                                buildStarSpans(indices, spanResult, clearClickListener)
                            }
                        })
                        .appendSpace(30)
                }
                if (starIndex < indices.size - 1) {
                    spanUtils.append("下一颗星")
                        .setUnderline()
                        .setClickSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                starIndex = (starIndex + 1).let { if (it > indices.size - 1) indices.size - 1 else it }
                                // Lets the caller drop the old click handling before the rebuilt
                                // text replaces it.
                                clearClickListener()
                                buildStarSpans(indices, spanResult, clearClickListener)
                            }
                        })
                }
            }
            // Called only for a non-empty list, so an empty indices list leaves the caller's text
            // unchanged.
            spanResult.invoke(spanUtils.create())
        }
    }


    /**
     * Runs spanInfoRequest on viewModelScope with this view model and both callbacks, so the work
     * is cancelled when the view model is cleared.
     */
    fun getSpanInfo(
            type: String?,
            key: String?,
            spanResult: (SpannableStringBuilder) -> Unit,
            clearClickListener: () -> Unit
    ) {
        viewModelScope.launch {
            SpanInfoLoader.loadSpanInfo(this@AstroViewViewModel, type, key, spanResult, clearClickListener)
        }

    }

    /**
     * Returns the Job so callers can wait for or cancel the note request.
     */
    fun getNoteInfo(archivesId: String): Job = viewModelScope.launch {
        retrofitWithBaseResult(this, AstroNoteDslBlock(this@AstroViewViewModel, archivesId))
    }

    //  loadprefs
    fun loadStylePrefs() {
        // Each key falls back to the same default that saveStylePrefs writes when a value is null,
        // so a first launch and a cleared preference look the same.
        val prefs = UserInstance.preferences
        tid.value = prefs.getInt("astro_tid", 1)
        renderer.setAstroSystem(
            when (tid.value) {
                2 -> "古典"
                3 -> "特殊"
                else -> "现在"
            }
        )
        isIcon.value = prefs.getBoolean("astro_icon", false)
        isNormal.value = prefs.getBoolean("astro_normal", true)
        (prefs.getInt("astro_style", 1)).let {
            // Color params depend on isNormal and isDouble at this moment, so both must be set
            // before loading, or the defaults true and false apply.
            styleParams.value =
                it to AstroResourceUtils.getColorStyleParams(
                    it,
                    isNormal.value ?: true,
                    isDouble.value ?: false
                )
            UserInstance.userType = it
        }

        isExtentShow.value = prefs.getBoolean("astro_show_extent", false)
        LogUtils.i(">>> initStyleInfo ${isIcon.value} ${isNormal.value} <<<")

    }


    /**
     * Writes the same five keys that loadStylePrefs reads, with matching defaults for null values.
     */
    fun saveStylePrefs() {
        with(UserInstance.preferences.edit()) {
            putInt("astro_tid", tid.value ?: 1)
            putBoolean("astro_icon", isIcon.value ?: false)
            putBoolean("astro_normal", isNormal.value ?: true)
            putInt("astro_style", styleParams.value?.first ?: 1)
            putBoolean("astro_show_extent", isExtentShow.value ?: false)
            apply()
            apply()
        }
    }

    /**
     * Style index 7 is the one treated as custom.
     */
    val isCustomStyle: Boolean
        get() = styleParams.value?.first == 7

    val styleLive get() = styleParams

    /**
     * Falls back to style 1 params when no style has been chosen, computed from the current
     * isNormal and isDouble.
     */
    val currentColorParams
        get() = styleParams.value?.second ?: AstroResourceUtils.getColorStyleParams(
            1,
            isNormal.value ?: true,
            isDouble.value ?: false
        )


    /**
     * Keeps UserInstance.userType and styleParams in step, as loadStylePrefs does.
     */
    fun changeStyle(styleIndex: Int) {
        UserInstance.userType = styleIndex
        styleParams.value =
            styleIndex to AstroResourceUtils.getColorStyleParams(
                styleIndex,
                isNormal.value ?: true,
                isDouble.value ?: false
            )
    }

    fun cycleTid() {
        // Cycles 1→2→3→1. For example, 3 plus 1 gives 4, which is over 3, so it becomes 1. A null
        // tid stays null, and the renderer then gets "现在".
        tid.value = tid.value?.plus(1).let {
            if ((it ?: 2) > 3) 1 else it
        }
        renderer.setAstroSystem(
            when (tid.value) {
                2 -> "古典"
                3 -> "特殊"
                else -> "现在"
            }
        )
        LogUtils.e(">>> changeTid ${tid.value} <<<")
    }

    fun initStepType() {
        // The checks run in order, so any type containing "三" gets weeks even if it also contains
        // "次". For example, "日返" gives 4, stepping by years.
        stepType.value = when {
            astroType.contains("三") -> 2
            astroType.contains("次") -> 4
            astroType == "日弧" || astroType == "日返" || astroType == "法达" -> 4
            astroType == "小限" || astroType == "月返" -> 3
            else -> 1
        }
    }


    /**
     * With stepType 4 and currentTime in 1900, one step back lands in 1899. That shows the toast
     * and restores selectedTime without fetching.
     */
    fun shiftBackward() {
        currentTime = when (stepType.value) {
            0 -> currentTime.minusHours(1)
            2 -> currentTime.minusWeeks(1)
            3 -> currentTime.minusMonths(1)
            4 -> currentTime.minusYears(1)
            5 -> currentTime.minusMinutes(1)
            6 -> currentTime.minusMinutes(10)
            else -> currentTime.minusDays(1)
        }
        if (currentTime.year < 1900) {
            ToastUtils.showShortSafe("推运时已经小于最小时间了哦~")
            currentTime = selectedTime.value
        } else
            getAstroInfo()
    }

    fun shiftForward() {
        currentTime = when (stepType.value) {
            0 -> currentTime.plusHours(1)
            2 -> currentTime.plusWeeks(1)
            3 -> currentTime.plusMonths(1)
            4 -> currentTime.plusYears(1)
            5 -> currentTime.plusMinutes(1)
            6 -> currentTime.plusMinutes(10)
            else -> currentTime.plusDays(1)
        }
        // The upper bound is year 2099, mirroring the 1900 lower bound in shiftBackward.
        if (currentTime.year > 2099) {
            ToastUtils.showShortSafe("推运时已经超出最大时间了哦~")
            currentTime = selectedTime.value
        } else
            getAstroInfo()
    }

    /**
     * "自己" is shown when the first archive is marked isself == 1, otherwise its name, or null with
     * no archive.
     */
    val displayName: String?
        get() = if (archivesInfo1?.isself == 1) "自己" else archivesInfo1?.name

    /**
     * Runs on Dispatchers.IO. It returns early when there is no archive and no astroId, when
     * fetchPending is false, or when the mapper gives no key. basis reaches only the single-chart
     * requests.
     */
    fun getAstroInfo(basis: String? = null): Job = viewModelScope.launch(Dispatchers.IO) {
        LogUtils.e(">>> responseResult before <<< aId:${astroId} aType:${astroKind}")
        LogUtils.e("≈======$archivesInfo1")
        if (archivesInfo1 == null && astroId == null) return@launch
        if (!fetchPending) return@launch
        LogUtils.e(">>> responseResult before astroType is $astroType<<<")
        val astro = AstroTypeMapper.mapAstroType(astroType, isDouble.value == true) ?: return@launch
        LogUtils.e(">>> astroTypeEn = $astro <<<")
        fetchPending = false
        // postValue because this coroutine is off the main thread, where setting value directly is
        // not allowed.
        astroTypeEn.postValue(astro)
        // Synastry keys are checked before isTransitOrSynastry, so they always take this branch
        // even if the mapper would also count them there.
        if (astro == "synastry1" || astro == "synastry2") {
            LogUtils.e(">>> synastry astro request <<<")
            if (astroId == null)
                retrofitWithBaseResult(this, AstroCompareRequestBlock(this@AstroViewViewModel, astro))
            else
                retrofitWithBaseResult(this, LookOtherAstroRequestBlock(astro, this@AstroViewViewModel))
        } else {
            if (AstroTypeMapper.isTransitOrSynastry(astro)) {
                LogUtils.e(">>> double astro request <<<")
                if (astroId == null)
                    retrofitWithBaseResult(this, AstroInfoBlock(this@AstroViewViewModel, astro))
                else
                    retrofitWithBaseResult(this, LookOtherAstroBlock(this@AstroViewViewModel, astro))
            } else {
                LogUtils.e(">>> single astro request <<<")
                LogUtils.e(">>> single astro request <<<===$currentTime aID:$astroId archivesId1:$archivesId1  archivesId2:$archivesId2== ")
                LogUtils.e(">>>astroEn:$astro astro.contains natal:${astro.contains("natal")}")
                if (astroId == null)
                    retrofitWithBaseResult(this, SingleAstroInfoBlock(this@AstroViewViewModel, astro, basis))
                else
                    retrofitWithBaseResult(this, LookOtherSingleAstroBlock(this@AstroViewViewModel, astro, basis))
            }
        }
    }

    /**
     * True for any type containing "本命", and for exactly "天象".
     */
    val isNatal get() = astroType.contains("本命") || "天象" == astroType
}
