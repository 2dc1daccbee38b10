/*
 * Fills in a DslWithBaseResult for a WeChat answer order. It registers a WechatOrderRequest built
 * from the model, order type and live record id, then the handlers for server toasts, success and
 * failure.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope

class WechatSubmitDsl(
    private val model: LiveDialogViewModel,
    private val orderType: Int,
    private val liveRecordId: String
) : (RetrofitCoroutineScope.DslWithBaseResult<WechatPayOrderEntity>) -> Unit {
    override fun invoke(dsl: RetrofitCoroutineScope.DslWithBaseResult<WechatPayOrderEntity>) {
        dsl.run {
            request(
                WechatOrderRequest(
                    model = model,
                    orderType = orderType,
                    liveRecordId = liveRecordId
                )
            )
            onToastShow(WechatToastHandler)
            // Success hands the order to the view model's LiveData, so observers of wechatPayOrder
            // continue the payment.
            onSuccess(WechatSuccessHandler(model))
            onFailed(WechatFailureHandler)
        }
    }
}
