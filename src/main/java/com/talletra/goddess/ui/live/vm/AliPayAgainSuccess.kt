/*
 * Success callback that ignores the message and posts the order entity, even when null, to
 * viewModel.aliPayOrderInfo with postValue.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity

class AliPayAgainSuccess(private val viewModel: LiveDialogViewModel) : (String?, AliPayOrderEntity?) -> Unit {
    override fun invoke(msg: String?, data: AliPayOrderEntity?) {
        viewModel.aliPayOrderInfo.postValue(data)
    }
}
