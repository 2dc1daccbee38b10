/*
 * Publishes the loaded recommendation to the model's recommend live data. postValue allows this to
 * run off the main thread.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.vm

import com.talletra.goddess.model_bean.report.RecommendEntity

internal class RecommendSuccess(private val model: YearFortuneReportViewModel) :
    (String?, RecommendEntity?) -> Unit {
    override fun invoke(p1: String?, p2: RecommendEntity?) {
        model.recommend.postValue(p2)
    }
}
