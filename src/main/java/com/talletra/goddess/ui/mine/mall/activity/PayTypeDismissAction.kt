/*
 * Starts payment through the view model, then dismisses the dialog.
 */
package com.talletra.goddess.ui.mine.mall.activity

import com.talletra.goddess.ui.mine.mall.vm.MallPlaceOrderViewModel

private class PayTypeDismissAction(
    private val model: MallPlaceOrderViewModel,
    private val onDismissRequest: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Only payType 0 selects WeChat; any other value, such as 1, goes to Alipay.
        if (model.payType == 0) {
            model.wechatPayOrder()
        } else {
            model.aliPayOrder()
        }
        onDismissRequest()
    }
}
