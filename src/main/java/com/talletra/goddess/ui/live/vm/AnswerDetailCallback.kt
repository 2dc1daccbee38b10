/*
 * Fills a request DSL scope for the answer detail call: request, toast, success and failure
 * handlers, built from the view model and constructor arguments.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.model_bean.live.LiveDialogInfo
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope

/**
 * 答案详情 回调。
 */
internal class AnswerDetailCallback(
    private val viewModel: LiveDialogViewModel,
    private val id: Int?,
    private val type: Int,
    private val live_record_id: String,
    private val isRefresh: Boolean?,
) : (RetrofitCoroutineScope.DslWithBaseResult<LiveDialogInfo>) -> Unit {
    override fun invoke(scope: RetrofitCoroutineScope.DslWithBaseResult<LiveDialogInfo>) {
        scope.request(GetAnswerDetailRequest(viewModel, id, type, live_record_id))
        scope.onToastShow(GetAnswerDetailToast)
        // isRefresh reaches only the success handler; id, type and live_record_id shape the
        // request.
        scope.onSuccess(GetAnswerDetailSuccess(isRefresh, viewModel))
        scope.onFailed(GetAnswerDetailFailure)
    }
}
