/*
 * Collects yearInfoFlow with a YearInfoCollector bound to the given activity, suspending until the
 * flow completes or the caller is cancelled.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.MonthAndYearHistoryFortuneViewModel

suspend fun MonthAndYearHistoryFortuneViewModel.collectYearInfo(activity: MonthAndYearHistoryFortuneActivity) {
    this.yearInfoFlow.collect(YearInfoCollector(activity = activity))
}
