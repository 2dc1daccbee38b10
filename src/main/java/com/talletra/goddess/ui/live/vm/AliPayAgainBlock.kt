/*
 * Sets up one pay-again call on the DSL by registering, in turn, the request, the toast handler
 * and the success and failure callbacks, all built from the stored view model, order_id and
 * trade_type.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope

class AliPayAgainBlock(private val viewModel: LiveDialogViewModel,
                       private val order_id: String,
                       private val trade_type: Int
) : (RetrofitCoroutineScope.DslWithBaseResult<AliPayOrderEntity>) -> Unit {
    override fun invoke(it: RetrofitCoroutineScope.DslWithBaseResult<AliPayOrderEntity>) {
        // A new request object is built on each invoke, so it always carries this block's order_id
        // and trade_type.
        it.request(AliPayAgainRequest(viewModel, order_id, trade_type))
        it.onToastShow(AliPayAgainToast)
        it.onSuccess(AliPayAgainSuccess(viewModel))
        it.onFailed(AliPayAgainFailure)
    }
}
