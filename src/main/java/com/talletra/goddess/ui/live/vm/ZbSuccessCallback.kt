/*
 * Publishes a successful Alipay order entity, possibly null, to aliPayOrder through postValue,
 * which works from any thread; the message is dropped.
 */
package com.talletra.goddess.ui.live.vm

internal class ZbSuccessCallback(
    private val viewModel: LiveDialogViewModel,
) : (String?, com.talletra.goddess.beans.thirdservice.AliPayOrderEntity?) -> Unit {
    override fun invoke(
        message: String?,
        entity: com.talletra.goddess.beans.thirdservice.AliPayOrderEntity?,
    ) {
        viewModel.aliPayOrder.postValue(entity)
    }
}
