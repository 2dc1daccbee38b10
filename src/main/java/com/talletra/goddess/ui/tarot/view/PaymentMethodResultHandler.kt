/*
 * Takes the order created for a purchase and starts the payment flow picked by selectType: 0 for
 * WeChat, 1 for Alipay, and any other value for coin payment. Coin payment stores the order id and
 * opens the password dialog. An order whose class does not match the selection is ignored.
 */
package com.talletra.goddess.ui.tarot.view

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity
import com.talletra.goddess.beans.thirdservice.CoinPayOrderEntity
import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity
import pay.AliPayHelper
import pay.WechatPayHelper

/**
 * Handles the created order in PaymentMethod: starts the payment for the selected type.
 */
internal class PaymentMethodResultHandler(
    private val selectType: MutableIntState,
    private val orderId: MutableState<String>,
    private val showPwdAlert: MutableState<Boolean>,
    private val payBtnEnabled: MutableState<Boolean>,
) : (Any?) -> Unit {

    override fun invoke(order: Any?) {
        // A null order skips every payment step but still reaches the button reset below.
        if (null != order) {
            when (selectType.intValue) {
                0 -> {
                    if (order is WechatPayOrderEntity) {
                        WechatPayHelper.pay(order)
                    }
                }

                1 -> {
                    if (order is AliPayOrderEntity) {
                        AliPayHelper(
                            com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
                            order.pay_url
                        )
                    }
                }

                else -> {
                    // orderId is set before the flag that shows the password dialog, so the id is
                    // already in place when the dialog opens.
                    if (order is CoinPayOrderEntity) {
                        orderId.value = order.order_id
                        showPwdAlert.value = true
                    }
                }
            }
        }
        // This runs on every call, null or mismatched order included, so the pay button is
        // re-enabled after any result.
        payBtnEnabled.value = true
    }
}
