/*
 * Parameterless callback that writes payType 0 into the order view model; the Alipay counterpart
 * writes 1.
 */
package com.talletra.goddess.ui.mine.mall.activity

import com.talletra.goddess.ui.mine.mall.vm.MallPlaceOrderViewModel

internal class SelectWechatPayAction(private val model: MallPlaceOrderViewModel) : (() -> Unit) {
    override fun invoke() {
        model.payType = 0
    }
}
