/*
 * Assembles the recommendation DSL by binding the request, success and failure handlers to one
 * model and gid. Unlike the read-mark DSL, it registers no toast handler.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.vm

import com.talletra.goddess.model_bean.report.RecommendEntity
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope

internal class RecommendDsl(
    private val model: YearFortuneReportViewModel,
    private val gid: String
) :
    (RetrofitCoroutineScope.DslWithBaseResult<RecommendEntity>) -> Unit {
    override fun invoke(it: RetrofitCoroutineScope.DslWithBaseResult<RecommendEntity>) {
        it.request(RecommendRequest(model, gid))
        // Results reach the model only through this handler.
        it.onSuccess(RecommendSuccess(model))
        it.onFailed(RecommendFailed)
    }
}
