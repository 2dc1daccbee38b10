/*
 * Loads a past month or year fortune report for an order through FortuneApi and publishes the
 * results to LiveData observers, plus one StateFlow for year reports whose ver is 1. An unlocked
 * year report is split into per-type stage buffers held here, and postStagesByType chooses which
 * buffer stageLive exposes for the current tab. Both loaders post 1 to the inherited state on
 * start and 0 on success, and their failure handlers post 3 through postState. submitFeedback
 * sends the answers map together with the text stored by setFeedbackContent.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.vm

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.FortuneApi
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.report.FortuneYearFeedbackEntity
import com.talletra.goddess.model_bean.report.MonthFortuneInfo
import com.talletra.goddess.model_bean.report.YearFortuneInfo
import com.talletra.goddess.model_bean.report.YearFortuneStageEntity
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import com.mivizo.project.mvvm.core.util.DateUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MonthAndYearHistoryFortuneViewModel(val service: FortuneApi) : BaseViewModel() {

    val monthInfoLive: MutableLiveData<MonthFortuneInfo> = MutableLiveData<MonthFortuneInfo>()
    val visibilityFlag: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val yearInfoLive: MutableLiveData<YearFortuneInfo> = MutableLiveData<YearFortuneInfo>()
    val timeText: MutableLiveData<String> = MutableLiveData<String>()
    val pageState: MutableLiveData<Int> = MutableLiveData<Int>()
    val stageLive: MutableLiveData<List<YearFortuneStageEntity>> = MutableLiveData<List<YearFortuneStageEntity>>()
    val yearInfoResult: MutableLiveData<YearFortuneInfo?> = MutableLiveData<YearFortuneInfo?>()
    /**
     * allStages receives every stage of the last unlocked year report in server order, including
     * stages whose type is outside 1..4; each typed list receives only stages of its own type.
     */
    private var allStages: MutableList<YearFortuneStageEntity> = mutableListOf()
    private var typeOneStages: MutableList<YearFortuneStageEntity> = mutableListOf()
    private var typeTwoStages: MutableList<YearFortuneStageEntity> = mutableListOf()
    private var typeThreeStages: MutableList<YearFortuneStageEntity> = mutableListOf()
    private var typeFourStages: MutableList<YearFortuneStageEntity> = mutableListOf()
    val feedbackLive: MutableLiveData<FortuneYearFeedbackEntity> = MutableLiveData<FortuneYearFeedbackEntity>()
    /** true once an unlocked year report arrives (the feedback section shows); the screen observes it. */
    val feedbackVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /** true once a feedback was sent (the form gives way to the completed view). */
    val feedbackResult: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * submitFeedback reads keys 0, 1 and 2 with !!, so any missing key throws a
     * NullPointerException inside the launched coroutine before the request is sent.
     */
    private var answers: MutableMap<Int, String> = mutableMapOf()
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    val feedbackContent: MutableLiveData<String> = MutableLiveData<String>()

    // 使用 StateFlow
    val yearInfoFlow = MutableStateFlow<YearFortuneInfo?>(null)

    /**
     * Compose int state, so a composable that reads selectedTab recomposes when setSelectedTab
     * changes the index.
     */
    private val _selectedTab = mutableIntStateOf(0)
    val selectedTab: Int
        get() = _selectedTab.intValue

    private fun clearStageLists() {
        allStages.clear()
        typeOneStages.clear()
        typeTwoStages.clear()
        typeThreeStages.clear()
        typeFourStages.clear()
    }

    /**
     * Types 1..4 select their own list, and any other index, including 0, selects allStages; for
     * example, postStagesByType(3) posts typeThreeStages.
     */
    fun postStagesByType(selectTab: Int) {
        when (selectTab) {
            1 -> stageLive.postValue(typeOneStages)
            2 -> stageLive.postValue(typeTwoStages)
            3 -> stageLive.postValue(typeThreeStages)
            4 -> stageLive.postValue(typeFourStages)
            else -> stageLive.postValue(allStages)
        }
    }

    /**
     * timeText takes priority, and index 0 of the loaded month info's time is used only when
     * timeText is null; the result is compared with the current year formatted as yyyy.
     */
    fun isYearTime(): Boolean {
        return (timeText.value
            ?: monthInfoLive.value?.time?.get(0)) == DateUtil.formatNow("yyyy")
    }

    fun setFeedbackContent(content: String?) {
        feedbackContent.postValue(content)
    }

    /** Keeps the option picked for a feedback question (its index) as that question's answer. */
    fun putFeedbackOption(pair: Pair<Int, String>) {
        answers[pair.first] = pair.second
    }

    fun setSelectedTab(index: Int) {
        _selectedTab.intValue = index
    }

    /**
     * The last three answers and the free text come from state set earlier; on success the
     * returned entity replaces feedbackLive, and on failure only a short toast is shown.
     */
    fun submitFeedback(rid: String, time: String): Job {
        return viewModelScope.launch {
            retrofitWithBaseResult<FortuneYearFeedbackEntity>(this) {
                request {
                    service.submitYearFortuneFeedback(
                        rid,
                        time,
                        answers[0]!!,
                        answers[1]!!,
                        answers[2]!!,
                        feedbackContent.value
                    )
                }
                onToastShow {
                    LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
                }
                onSuccess { _, data ->
                    feedbackLive.postValue(data)
                    feedbackResult.postValue(true)
                }
                onFailed { _, errMsg, _ ->
                    ToastUtils.showShortSafe(errMsg)
                }
            }
        }
    }

    fun getHistoryMonthInfo(orderId: String, rid: String?, month: String?): Job {
        return viewModelScope.launch {
            retrofitWithBaseResult<MonthFortuneInfo>(this) {
                request {
                    service.getMonthFortuneHistory(
                        orderId,
                        rid,
                        month
                    )
                }
                // state 1 is posted before the request runs; success posts the data first and then
                // state 0.
                onStart { state.postValue(1) }
                onToastShow {
                    LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
                }
                onSuccess { _, data ->
                    monthInfoLive.postValue(data)
                    state.postValue(0)
                }
                // Whether the block runs depends on checkFailAndSkip with the error code; when it
                // runs, it posts state 3 and shows the message.
                onFailed { code, errMsg, _ ->
                    checkFailAndSkip(code, errMsg) {
                        postState(3)
                        ToastUtils.showShortSafe(errMsg)
                    }
                }
            }
        }
    }

    /**
     * Returns nothing, unlike the month loader, so callers cannot join or cancel this request.
     */
    fun getHistoryYearInfo(
        orderId: String,
        rid: String?,
        year: String?,
    ) {
        viewModelScope.launch {
            retrofitWithBaseResult<YearFortuneInfo>(this) {
                request { service.getYearFortuneHistory(orderId, rid, year) }
                onStart { state.postValue(1) }
                onToastShow {
                    LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
                }
                onSuccess { _, data ->
                    data?.let {
                        state.postValue(0)
                        // ver 1 reports go only to yearInfoFlow; every other version goes to both
                        // LiveData fields, and stages and feedback are rebuilt only when
                        // unlock_status is 2.
                        if (it.ver == 1) {
                            yearInfoFlow.value = it
                        } else {
                            yearInfoLive.postValue(it)
                            yearInfoResult.postValue(it)
                            // A locked report leaves the stage lists and feedbackLive as the
                            // previous unlocked load left them.
                            if (it.unlock_status == 2) {
                                // Clearing first keeps repeated loads from appending duplicate
                                // stages to the lists.
                                clearStageLists()
                                // A null or empty stage list still reaches the posts below, which
                                // then publish empty lists.
                                if (data.fortune_year_stage.isNullOrEmpty().not()) {
                                    it.fortune_year_stage!!.forEach { stage ->
                                        when (stage.type) {
                                            1 -> typeOneStages.add(stage)
                                            2 -> typeTwoStages.add(stage)
                                            3 -> typeThreeStages.add(stage)
                                            4 -> typeFourStages.add(stage)
                                        }
                                        allStages.add(stage)
                                    }
                                }

                                // After a refill, pageState resets to 0 and the all-stages list is
                                // shown regardless of the current selectedTab.
                                pageState.postValue(0)
                                postStagesByType(0)
                                feedbackLive.postValue(data.feedback)
                                feedbackVisible.postValue(true)
                            }
                        }
                    }
                }
                onFailed { code, errMsg, _ ->
                    checkFailAndSkip(code, errMsg) {
                        postState(3)
                        ToastUtils.showShortSafe(errMsg)
                    }
                }
            }
        }
    }


}
