/*
 * Sets up the order-detail call in a request DSL scope: the request built from order_id and
 * order_type, then the toast, success and failure handlers.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.beans.mine.OrderDetailEntity
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope

internal class OrderDetailInfoCallback(
    private val viewModel: LiveDialogViewModel,
    private val order_id: String,
    private val order_type: Int,
) : (RetrofitCoroutineScope.DslWithBaseResult<OrderDetailEntity>) -> Unit {
    override fun invoke(scope: RetrofitCoroutineScope.DslWithBaseResult<OrderDetailEntity>) {
        // Each configuration builds a fresh request from this callback's order_id and order_type.
        scope.request(OrderDetailInfoRequest(viewModel, order_id, order_type))
        scope.onToastShow(OrderDetailInfoToastHandler)
        scope.onSuccess(OrderDetailInfoSuccessHandler(viewModel))
        scope.onFailed(OrderDetailInfoFailedHandler)
    }
}
