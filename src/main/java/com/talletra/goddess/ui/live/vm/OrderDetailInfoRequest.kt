/*
 * Suspend function object that loads one order's detail through the view model's service, passing
 * order_id and order_type straight to getOrderDetail and returning its wrapped result.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.beans.mine.OrderDetailEntity
import com.mivizo.project.mvvm.core.network.retrofit.IBaseResult

internal class OrderDetailInfoRequest(
    private val viewModel: LiveDialogViewModel,
    private val order_id: String,
    private val order_type: Int,
) : suspend () -> IBaseResult<OrderDetailEntity> {
    override suspend fun invoke(): IBaseResult<OrderDetailEntity> = viewModel.service.getOrderDetail(order_id, order_type)
}
