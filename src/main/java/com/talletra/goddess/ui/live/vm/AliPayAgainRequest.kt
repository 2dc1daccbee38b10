/*
 * Suspend function object that calls viewModel.service.payAgainAlipay with the stored order_id and
 * trade_type; AliPayAgainBlock registers it as the DSL request.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity
import com.mivizo.project.mvvm.core.network.retrofit.IBaseResult

class AliPayAgainRequest(private val viewModel: LiveDialogViewModel, private val order_id: String,
                          private val trade_type: Int
)
    : suspend () -> IBaseResult<AliPayOrderEntity> {
    override suspend fun invoke(): IBaseResult<AliPayOrderEntity> =
        viewModel.service.payAgainAlipay(order_id, trade_type)
}
