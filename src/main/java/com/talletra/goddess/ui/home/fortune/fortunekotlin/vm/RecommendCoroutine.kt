/*
 * Launch body that runs the recommendation DSL for one gid through retrofitWithBaseResult on
 * whatever coroutine scope the caller supplies.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.vm

import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.CoroutineScope

internal class RecommendCoroutine(
    private val model: YearFortuneReportViewModel,
    private val gid: String
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.retrofitWithBaseResult(RecommendDsl(model, gid))
    }
}
