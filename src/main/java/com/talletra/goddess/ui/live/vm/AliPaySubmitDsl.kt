/*
 * Fills in a DslWithBaseResult for an Alipay answer order. It registers an AliPayOrderRequest
 * built from the model, order type and live record id, then the handlers for server toasts,
 * success and failure.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope

class AliPaySubmitDsl(
    private val model: LiveDialogViewModel,
    private val orderType: Int,
    private val liveRecordId: String
) : (RetrofitCoroutineScope.DslWithBaseResult<AliPayOrderEntity>) -> Unit {
    override fun invoke(dsl: RetrofitCoroutineScope.DslWithBaseResult<AliPayOrderEntity>) {
        dsl.run {
            request(
                AliPayOrderRequest(
                    model = model,
                    orderType = orderType,
                    liveRecordId = liveRecordId
                )
            )
            onToastShow(AliPayToastHandler)
            // Success hands the order to the view model's LiveData, so observers of
            // aliPayOrderInfo continue the payment.
            onSuccess(AliPaySuccessHandler(model))
            onFailed(AliPayFailureHandler)
        }
    }
}
