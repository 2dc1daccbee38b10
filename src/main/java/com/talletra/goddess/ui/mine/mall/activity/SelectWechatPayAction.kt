/*
 * Marks WeChat as the payment method by writing 0 to timerTick, which PayOrderAction reads.
 */
package com.talletra.goddess.ui.mine.mall.activity

import com.talletra.goddess.ui.mine.mall.vm.MallOrderDetailViewModel

class SelectWechatPayAction(
    private val model: MallOrderDetailViewModel
) : () -> Unit {
    override fun invoke() {
        model.timerTick = 0
    }
}
