/*
 * Configures the year home request with the same stage routing as the result request, but with no
 * template option request and no ver branch. Non-null data always goes through LiveData, and
 * unlock_status 2 rebuilds the stage lists and posts feedback.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.vm

import androidx.lifecycle.MutableLiveData
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.report.YearFortuneInfo
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope
import com.mivizo.project.mvvm.core.util.LogUtil

/**
 * 请求年主页的DSL块
 *
 */
class YearFortuneYearIndexDsl constructor(
    private val model: YearFortuneReportViewModel,
    private val pair: Pair<String, String>
) : (RetrofitCoroutineScope.DslWithBaseResult<YearFortuneInfo>) -> Unit {

    override fun invoke(dsl: RetrofitCoroutineScope.DslWithBaseResult<YearFortuneInfo>) {
        dsl.request {
            model.service.getYearHome(pair.first, pair.second)
        }
        dsl.onStart {
            // state is 1 while the request runs and returns to 0 only on non-null data.
            model.state.postValue(1)
        }
        // The shared singleton is passed as the toast callback instead of a new lambda.
        dsl.onToastShow(YearFortuneYearIndexToast)
        dsl.onSuccess { _, data ->
            LogUtil.debug("========年运数据获取成功========")
            // Null data changes nothing beyond the debug log.
            data
                ?.let {
                    LogUtil.debug("========年运数据重置========")
                    model.state.postValue(0)
                    (model.selectedYear as MutableLiveData<String>).postValue(pair.second)
                    model.yearFortuneInfo.postValue(data)
                    if (data.unlock_status == 2) {
                        // Clearing before filling keeps a repeated home request from duplicating
                        // stages.
                        model.clearStageLists()
                        val stageList = data.fortune_year_stage
                        if (!stageList.isNullOrEmpty()) {
                            val yearStageIterator = stageList.iterator()
                            while (yearStageIterator.hasNext()) {
                                val entity = yearStageIterator.next()
                                // Types 1 to 4 also fill a typed list, and every entry, whatever
                                // its type, lands in the base list.
                                when (entity.type) {
                                    1 -> model.firstStages.add(entity)
                                    2 -> model.secondStages.add(entity)
                                    3 -> model.thirdStages.add(entity)
                                    4 -> model.fourthStages.add(entity)
                                }
                                model.baseStages.add(entity)
                            }
                        }
                        // After the lists are rebuilt, the index and the displayed stages reset to
                        // 0.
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
