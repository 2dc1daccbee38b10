/*
 * Submits year feedback as the pair's two values, the options under keys 0, 1 and 2, and the
 * current free text, returning the service result.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.vm

import com.talletra.goddess.model_bean.report.FortuneYearFeedbackEntity
import com.mivizo.project.mvvm.core.network.retrofit.IBaseResult

/**
 * 提交反馈请求
 */
suspend fun submitFeedbackRequest(
    model: YearFortuneReportViewModel,
    pair: Pair<String, String>
): IBaseResult<FortuneYearFeedbackEntity> {
    // Each `!!` throws if its key is missing, so all three options must be chosen before calling.
    return model.service.submitYearFortuneFeedback(
        pair.first,
        pair.second,
        model.feedbackOptionMap[0]!!,
        model.feedbackOptionMap[1]!!,
        model.feedbackOptionMap[2]!!,
        model.feedbackContent.value
    )
}
