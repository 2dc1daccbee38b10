/*
 * A no-argument callable that asks the order detail view model to confirm receipt of goods.
 */
package com.talletra.goddess.ui.mine.mall.activity

import com.talletra.goddess.ui.mine.mall.vm.MallOrderDetailViewModel

private class BtnListConfirmReceiptAction(
    private val model: MallOrderDetailViewModel,
) : () -> Unit {
    override fun invoke() {
        model.confirmTheReceiptOfGoods()
    }
}
