/*
 * Holds the state for a yearly fortune report screen, driven by one archive-id/year pair in
 * archiveSelection. selectArchive and updateArchiveSelection fill that pair, falling back to the
 * user's own archive or the current year. Every request then reads archiveSelection.value.
 * getYearFortuneResult loads the report through YearFortuneResultDsl, which resets the stage
 * lists, publishes it to a LiveData or a StateFlow and requests template options. Feedback answers build up in a map keyed by
 * option index, and submitFeedback sends them with the free-text content. Because postValue
 * applies later on the main thread, a request launched right after selecting may still read the
 * previous pair.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.FortuneApi
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.report.FortuneYearFeedbackEntity
import com.talletra.goddess.model_bean.report.RecommendEntity
import com.talletra.goddess.model_bean.report.YearFortuneInfo
import com.talletra.goddess.model_bean.report.YearFortuneStageEntity
import com.talletra.goddess.model_bean.report.YearFortuneTemplateOption
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import com.mivizo.project.mvvm.core.util.DateUtil
import com.mivizo.project.mvvm.core.util.LogUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class YearFortuneReportViewModel(val service: FortuneApi) : BaseViewModel() {
    //年度命盘 信息
    val archiveSelection = MutableLiveData<Pair<String, String>>()//pair first 档案id Pair second 时间
    val yearFortuneInfo = MutableLiveData<YearFortuneInfo>()
    val selectedYear = MutableLiveData<String>()
    val yearIndex = MutableLiveData<Int>()
    /** The score column picked in the year chart. */
    val selectedScorePosition = MutableLiveData<Int>()

    val stageItems = MutableLiveData<List<YearFortuneStageEntity>>()
    /**
     * There is one list per stage type. postStagesByType maps types 1 to 4 onto first to fourth
     * and sends any other value to baseStages. All five are emptied when a new report arrives.
     */
    internal val baseStages = mutableListOf<YearFortuneStageEntity>()
    internal val firstStages = mutableListOf<YearFortuneStageEntity>()
    internal val secondStages = mutableListOf<YearFortuneStageEntity>()
    internal val thirdStages = mutableListOf<YearFortuneStageEntity>()
    internal val fourthStages = mutableListOf<YearFortuneStageEntity>()

    val recommend = MutableLiveData<RecommendEntity>()

    //年度命盘反馈
    val feedback = MutableLiveData<FortuneYearFeedbackEntity>()
    /**
     * Keyed by option index, so answering the same index again replaces its text instead of adding
     * an entry, and size counts distinct answered indices.
     */
    internal val feedbackOptionMap: MutableMap<Int, String> = mutableMapOf()//下标, 选项内容
    val feedbackComplete = MutableLiveData<Boolean>()
    val feedbackContent = MutableLiveData<String>()

    /**
     * Set directly, not posted, next to yearFortuneInfo, so collectors get the new report at once.
     */
    val yearFortuneInfoFlow= MutableStateFlow<YearFortuneInfo?>(null)

    //年度命盘 模板选项
    val templateOptionFlow = MutableStateFlow<YearFortuneTemplateOption?>(null)

    /**
     * Compares strings, so it is false while selectedYear is unset or holds anything other than a
     * bare four-digit year.
     */
    val isCurrentYear: Boolean get() {
        return selectedYear.value == DateUtil.formatNow("yyyy")
    }

    /**
     * An empty id falls back to the user's own archive, and an empty time falls back to the
     * current year. A dated time keeps only the part before the first dash, so "2023-06-01"
     * becomes "2023". If the fallback id is also empty, a toast is shown and nothing is posted.
     */
    fun selectArchive( id: String?,  time: String?) {
        val newId = if (TextUtils.isEmpty(id)) {
            UserInstance.mineArchivesId
        } else {
            id
        }
        val newTime = if (TextUtils.isEmpty(time)) {
            DateUtil.formatNow("yyyy")
        } else {
            if (time!!.contains("-")) {
                time.split("-")[0]
            } else {
                time
            }
        }
        if (TextUtils.isEmpty(newId)) {
            ToastUtils.showShortSafe("档案信息获取失败，请刷新档案列表重试~")
        } else {
            archiveSelection.postValue(Pair(newId!!, newTime!!))
        }
    }

    /**
     * Fills a missing half from the current selection. Unlike selectArchive, choiceTime is posted
     * unchanged, with no dash trimming. If both arguments are empty, nothing happens.
     */
    fun updateArchiveSelection(archivesId: String?, choiceTime: String?) {

        if (!TextUtils.isEmpty(archivesId) && !TextUtils.isEmpty(choiceTime)) {
            archiveSelection.postValue(Pair(archivesId!!, choiceTime!!))
        } else {

            if (!TextUtils.isEmpty(archivesId)) {
                //如果 档案id不为空，时间为空，则需要 从当前的livedata中获取时间
                val idTemp = archiveSelection.value
                // The year is kept from the existing pair, or the current year is used when there
                // is no pair yet.
                var timeTemp = idTemp?.second
                if (TextUtils.isEmpty(timeTemp)) {
                    timeTemp = DateUtil.formatNow("yyyy")
                }
                archiveSelection.postValue(Pair(archivesId!!, timeTemp!!))
            } else {
                //如果 档案id为空，时间不为空，则需要 从当前的livedata中获取档案id
                if (!TextUtils.isEmpty(choiceTime)) {
                    val idTemp = archiveSelection.value
                    // Here timeTemp carries the archive id, the first half of the pair, with the
                    // user's own archive as fallback.
                    var timeTemp = idTemp?.first
                    if (TextUtils.isEmpty(timeTemp)) {
                        timeTemp = UserInstance.mineArchivesId
                    }

                    if (TextUtils.isEmpty(timeTemp)) {
                        ToastUtils.showShortSafe("档案信息获取失败，请刷新档案列表重试~")
                    } else {
                        archiveSelection.postValue(Pair(timeTemp!!, choiceTime!!))
                    }
                }
            }
        }
    }

    internal fun clearStageLists() {
        baseStages.clear()
        firstStages.clear()
        secondStages.clear()
        thirdStages.clear()
        fourthStages.clear()
    }

    fun postStagesByType(type: Int) {
        when (type) {
            1 -> stageItems.postValue(firstStages)
            2 -> stageItems.postValue(secondStages)
            3 -> stageItems.postValue(thirdStages)
            4 -> stageItems.postValue(fourthStages)
            else -> stageItems.postValue(baseStages)
        }
    }

    /**
     * 记录反馈选项，选满 3 项后通知反馈完成
     */
    fun putFeedbackOption(pair: Pair<Int, String>) {
        if (feedbackOptionMap.containsKey(pair.first)) {
            feedbackOptionMap.put(pair.first, pair.second)
        } else {
            feedbackOptionMap.put(pair.first, pair.second)
        }

        LogUtil.e("========feedbackOptionMap.size==========" + feedbackOptionMap.size)
        // Fires only when size is exactly 3. Re-answering one of three indices posts true again,
        // while a fourth distinct index never does.
        if (feedbackOptionMap.size == 3) {
            feedbackComplete.postValue(true)
        }
    }

    fun postFeedbackContent(content: String?) {
        feedbackContent.postValue(content)
    }

    /**
     * Does nothing when no selection exists; YearFortuneResultDsl publishes the report, rebuilds
     * the stage lists and asks for the template options.
     */
    fun getYearFortuneResult() = viewModelScope.launch {
        archiveSelection.value?.let {
            retrofitWithBaseResult(YearFortuneResultDsl(this@YearFortuneReportViewModel, it))
        }
    }

    fun getYearFortuneYearIndex() = viewModelScope.launch {
        archiveSelection.value?.let {
            retrofitWithBaseResult(YearFortuneYearIndexDsl(this@YearFortuneReportViewModel, it))
        }
    }

    /**
     * Sends the three options and the current feedbackContent.value.
     */
    fun submitFeedback() = viewModelScope.launch {
        archiveSelection.value?.let {
            retrofitWithBaseResult(SubmitFeedbackBlock(this@YearFortuneReportViewModel, it))
        }
    }

    fun updateLogicStatus() = viewModelScope.launch {
        archiveSelection.value?.let {
            retrofitWithBaseResult(UpdateLogicStatusBlock(this@YearFortuneReportViewModel, it))
        }
    }

    /**
     * Does not depend on archiveSelection for the rid; the caller supplies type and rid directly.
     */
    fun fortuneYearHomeRead(type: Int, rid: String) = viewModelScope.launch {
        retrofitWithBaseResult(FortuneYearHomeReadDsl(this@YearFortuneReportViewModel, type, rid))
    }

    /**
     * 请求模板选项
     */
    fun requestTemplateOption() {
        // Reads archiveSelection.value with a non-null assertion, so it relies on a selection
        // existing. This holds when it is reached through YearFortuneResultDsl.
        launchComposeRequest({
                                 service.getYearTemplateOptions(archiveSelection.value!!.first,
                                                                archiveSelection.value!!.second)
                             }, {
                                 templateOptionFlow.value=it
                             })
    }

    /**
     * 选择模板，接口的类型值为 type + 1
     */
    fun tempChoose(type: Int, onSuc: () -> Unit) {
        // Type values are shifted by one, so type 0 is sent as 1. onSuc runs only from the success
        // callback and also needs a selection to exist.
        launchComposeRequest({
                                 service.chooseYearTemplate(archiveSelection.value!!.first,
                                                            archiveSelection.value!!.second,
                                                            type + 1)
                             }, TempChooseHandler(onSuc)
        )
    }

}
