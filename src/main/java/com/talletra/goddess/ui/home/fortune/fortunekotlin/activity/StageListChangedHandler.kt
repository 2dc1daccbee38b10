/*
 * Observer for the year-stage list. It logs the list size, then shows either the stage
 * RecyclerView or the empty-state layout, never both, and gives non-empty lists to the activity's
 * stage adapter.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.report.YearFortuneStageEntity

import app.ui.gone
import app.ui.visible

internal class StageListChangedHandler(private val activity: MonthAndYearHistoryFortuneActivity) : (List<YearFortuneStageEntity>?) -> Unit {
    override fun invoke(list: List<YearFortuneStageEntity>?) {
        // A null list is logged as size 0, matching how it is treated below.
        LogUtils.i("========stageList====observe===${list?.size ?: 0}")
        // Null and empty lists both take the empty branch, so the adapter keeps whatever items it
        // held before.
        list.isNullOrEmpty().let {
            if (it) {
                activity.activityBinding.fortuneYearStageRecyclerview.gone()
                activity.activityBinding.fortuneYearStageEmptyLayout.visible()
            } else {
                activity.activityBinding.fortuneYearStageRecyclerview.visible()
                activity.activityBinding.fortuneYearStageEmptyLayout.gone()
                // Reached only with a non-null, non-empty list.
                activity.stageAdapter.setList(list)
            }
        }
    }
}
