/*
 * Configures an Alipay answer resubmission on the given scope: the request reuses the
 * constructor's orderType and liveRecordId, lucky toasts and failures go to shared singleton
 * handlers, and success gets a fresh ZbSuccessCallback bound to this view model.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope.DslWithBaseResult

internal class ZbSubmitAnswerCallback(
    private val viewModel: LiveDialogViewModel,
    private val orderType: Int,
    private val liveRecordId: String,
) : (DslWithBaseResult<AliPayOrderEntity>) -> Unit {
    override fun invoke(dsl: DslWithBaseResult<AliPayOrderEntity>) {
        dsl.request { zbAliPayRequest(viewModel, orderType, liveRecordId) }
        dsl.onToastShow(ZbLuckyToastCallback)
        dsl.onSuccess(ZbSuccessCallback(viewModel))
        dsl.onFailed(ZbFailedCallback)
    }
}
