/*
 * A click callback that forwards to the view model's cancelOrder and holds no state of its own.
 */
package com.talletra.goddess.ui.mine.mall.activity

import com.talletra.goddess.ui.mine.mall.vm.MallOrderDetailViewModel

class PayCancelOrderAction(
    private val model: MallOrderDetailViewModel
) : () -> Unit {
    override fun invoke() {
        model.cancelOrder()
    }
}
