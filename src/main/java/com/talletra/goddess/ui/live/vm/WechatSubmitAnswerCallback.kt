/*
 * Wires a WeChat-pay order submission onto a result scope: it installs the request, then the
 * lucky-toast, success and failure handlers, and builds the success handler on each call from the
 * same view model.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope.DslWithBaseResult

internal class WechatSubmitAnswerCallback(
    private val viewModel: LiveDialogViewModel,
    private val orderType: Int,
    private val liveRecordId: String,
) : (DslWithBaseResult<WechatPayOrderEntity>) -> Unit {

    override fun invoke(scope: DslWithBaseResult<WechatPayOrderEntity>) {
        scope.request(WechatOrderRequest(viewModel, orderType, liveRecordId))
        scope.onToastShow(WechatToastHandler)
        scope.onSuccess(WechatSuccessHandler(viewModel))
        scope.onFailed(WechatFailureHandler)
    }
}
