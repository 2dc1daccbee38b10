/*
 * Parameterless callback that raises the view model's quantity by one on each call.
 */
package com.talletra.goddess.ui.mine.mall.activity

import com.talletra.goddess.ui.mine.mall.vm.MallPlaceOrderViewModel

internal class IncreaseQuantityAction(private val model: MallPlaceOrderViewModel) : (() -> Unit) {
    override fun invoke() {
        model.quantity++
    }
}
