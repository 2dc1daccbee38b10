/*
 * Marks Alipay by writing 1 to timerTick; PayOrderAction treats any nonzero value as Alipay.
 */
package com.talletra.goddess.ui.mine.mall.activity

import com.talletra.goddess.ui.mine.mall.vm.MallOrderDetailViewModel

class SelectAliPayAction(
    private val model: MallOrderDetailViewModel
) : () -> Unit {
    override fun invoke() {
        model.timerTick = 1
    }
}
