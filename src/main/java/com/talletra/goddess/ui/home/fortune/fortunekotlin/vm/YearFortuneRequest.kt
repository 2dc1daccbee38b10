/*
 * Suspend call that fetches the year fortune from the model's service. It passes the pair's first
 * and second strings as the two arguments, in that order.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.vm

import com.talletra.goddess.model_bean.report.YearFortuneInfo
import com.mivizo.project.mvvm.core.network.retrofit.IBaseResult

internal class YearFortuneRequest(
    private val model: YearFortuneReportViewModel,
    private val pair: Pair<String, String>
) :
    suspend () -> IBaseResult<YearFortuneInfo> {
    override suspend fun invoke(): IBaseResult<YearFortuneInfo> {
        return model.service.getYearFortune(pair.first, pair.second)
    }
}
