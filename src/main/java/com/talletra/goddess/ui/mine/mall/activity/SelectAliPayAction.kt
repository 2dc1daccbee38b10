/*
 * Parameterless callback that writes payType 1 into the order view model, overwriting any earlier
 * choice.
 */
package com.talletra.goddess.ui.mine.mall.activity

import com.talletra.goddess.ui.mine.mall.vm.MallPlaceOrderViewModel

internal class SelectAliPayAction(private val model: MallPlaceOrderViewModel) : (() -> Unit) {
    override fun invoke() {
        model.payType = 1
    }
}
