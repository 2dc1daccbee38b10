/*
 * Posts the order detail to viewModel.orderDetail, ignoring the message; a null entity is posted
 * unchanged for observers to handle.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.beans.mine.OrderDetailEntity

internal class OrderDetailInfoSuccessHandler(
    private val viewModel: LiveDialogViewModel,
) : (String?, OrderDetailEntity?) -> Unit {
    override fun invoke(msg: String?, entity: OrderDetailEntity?) {
        viewModel.orderDetail.postValue(entity)
    }
}
