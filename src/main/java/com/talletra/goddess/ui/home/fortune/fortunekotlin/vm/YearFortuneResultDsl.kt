/*
 * Configures one year result request on the DSL it is given, wiring request, start, toast, success
 * and failure callbacks that write the returned YearFortuneInfo into the view model's LiveData,
 * flow and stage lists. The pair's second value is posted as the selected year.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.vm

import androidx.lifecycle.MutableLiveData
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.report.YearFortuneInfo
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope

/**
 * 异步请求年运结果请求的DSL块
 *
 */
class YearFortuneResultDsl constructor(
    private val model: YearFortuneReportViewModel,
    private val pair: Pair<String, String>,
) : (RetrofitCoroutineScope.DslWithBaseResult<YearFortuneInfo>) -> Unit {

    override fun invoke(dsl: RetrofitCoroutineScope.DslWithBaseResult<YearFortuneInfo>) {
        dsl.request(YearFortuneRequest(model, pair))
        dsl.onStart {
            // state is set to 1 when the request starts and back to 0 only after non-null data
            // arrives.
            model.state.postValue(1)
        }
        dsl.onToastShow {
            LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
        }
        dsl.onSuccess { _, data ->
            if (data == null) return@onSuccess
            model.state.postValue(0)
            // template_type 1 also starts a separate template option request, independent of the
            // branches below.
            if (data.template_type == 1) {
                model.requestTemplateOption()
            }
            // When ver is 1, the data is assigned to the flow directly and stage handling is
            // skipped. Any other ver goes through LiveData and, when unlocked, rebuilds the
            // stages.
            if (data.ver == 1) {
                (model.selectedYear as MutableLiveData<String>).postValue(pair.second)
                model.yearFortuneInfoFlow.value = data
            } else {
                (model.selectedYear as MutableLiveData<String>).postValue(pair.second)
                model.yearFortuneInfo.postValue(data)
                // Stages and feedback are refreshed only when unlock_status is 2.
                if (data.unlock_status == 2) {
                    // The lists are cleared first so a repeated request does not append onto
                    // earlier stages.
                    model.clearStageLists()
                    val stageList = data.fortune_year_stage
                    if (!stageList.isNullOrEmpty()) {
                        val yearStageIterator = stageList.iterator()
                        while (yearStageIterator.hasNext()) {
                            val entity = yearStageIterator.next()
                            // Types 1 to 4 each also go to one typed list, and other types go only
                            // to the base list. For example, types 1, 3 and 5 give one entry each
                            // in the first and third lists and three entries in the base list.
                            when (entity.type) {
                                1 -> model.firstStages.add(entity)
                                2 -> model.secondStages.add(entity)
                                3 -> model.thirdStages.add(entity)
                                4 -> model.fourthStages.add(entity)
                            }
                            model.baseStages.add(entity)
                        }

                    }
                    // Once the lists are rebuilt, the index and the shown stages reset to 0.
                    model.yearIndex.postValue(0)
                    model.postStagesByType(0)
                    //获取反馈投票
                    data.feedback
                        ?.let {
                            model.feedback.postValue(it)
                        }
                }
            }
        }
        dsl.onFailed { code, msg, _ ->
            model.checkFailAndSkip(code, msg) {
                model.postState(3)
                ToastUtils.showShortSafe(msg)
            }
        }
    }
}
