/*
 * Parameterless callback that lowers the view model's quantity by one on each call.
 */
package com.talletra.goddess.ui.mine.mall.activity

import com.talletra.goddess.ui.mine.mall.vm.MallPlaceOrderViewModel

internal class DecreaseQuantityAction(private val model: MallPlaceOrderViewModel) : (() -> Unit) {
    override fun invoke() {
        model.quantity--
    }

}
