/*
 * Builds a route string carrying the view model's order id and opens it through RouteUtils under
 * the "flutter" target.
 */
package com.talletra.goddess.ui.mine.mall.activity

import android.content.Context
import com.talletra.goddess.beans.mall.MallOrderDetailEntity
import com.talletra.goddess.ui.mine.mall.vm.MallOrderDetailViewModel
import com.talletra.goddess.util.RouteUtils

internal class BtnListRefundAction(
    private val context: Context,
    private val item: MallOrderDetailEntity.BtnList,
    private val model: MallOrderDetailViewModel,
) : () -> Unit {
    override fun invoke() {
        // Type 1 picks refund_choose_type_page, and any other type picks refund_detail_page;
        // orderId is read at click time.
        val url = if (item.type == 1) {
            "refund_choose_type_page?order_id=${model.orderId}"
        } else {
            "refund_detail_page?order_id=${model.orderId}"
        }
        RouteUtils.open(context, "flutter", url)
    }
}
