/*
 * Retries payment with whichever method timerTick currently selects.
 */
package com.talletra.goddess.ui.mine.mall.activity

import com.talletra.goddess.ui.mine.mall.vm.MallOrderDetailViewModel

class PayOrderAction(
    private val model: MallOrderDetailViewModel
) : () -> Unit {
    override fun invoke() {
        // A timerTick of 0, as the order detail's WeChat row sets it, retries through WeChat; any
        // other value, such as the Alipay row's 1, goes to Alipay.
        if (model.timerTick == 0) {
            model.wechatOrderAgain()
        } else {
            model.aliPayOrderAgain()
        }
    }
}
