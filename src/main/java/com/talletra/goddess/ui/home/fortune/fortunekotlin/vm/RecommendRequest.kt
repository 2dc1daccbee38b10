/*
 * Suspend call that loads recommendations for one gid from the model's service. The DSL registers
 * it as the request to run.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.vm

import com.talletra.goddess.model_bean.report.RecommendEntity
import com.mivizo.project.mvvm.core.network.retrofit.IBaseResult

internal class RecommendRequest(
    private val model: YearFortuneReportViewModel,
    private val gid: String
) :
    suspend () -> IBaseResult<RecommendEntity> {
    override suspend fun invoke(): IBaseResult<RecommendEntity> {
        return model.service.getRecommend(gid)
    }
}
