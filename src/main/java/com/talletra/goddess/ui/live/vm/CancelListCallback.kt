/*
 * Sets up the cancel-list call in a request DSL scope, pairing the request with the toast handler,
 * a success handler bound to the view model and the failure handler.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.model_bean.live.CancelList
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope

internal class CancelListCallback(
    private val viewModel: LiveDialogViewModel,
) : (RetrofitCoroutineScope.DslWithBaseResult<List<CancelList>>) -> Unit {
    override fun invoke(scope: RetrofitCoroutineScope.DslWithBaseResult<List<CancelList>>) {
        scope.request(CancelListRequest(viewModel))
        scope.onToastShow(CancelListToastHandler)
        scope.onSuccess(CancelListSuccessHandler(viewModel))
        scope.onFailed(CancelListFailedHandler)
    }
}
