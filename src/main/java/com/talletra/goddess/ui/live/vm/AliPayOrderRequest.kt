/*
 * Suspend call that asks the service to create an Alipay order for an answer, passing a fixed
 * first argument of 1 along with the order type and live record id.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity
import com.mivizo.project.mvvm.core.network.retrofit.IBaseResult

class AliPayOrderRequest(
    private val model: LiveDialogViewModel,
    private val orderType: Int,
    private val liveRecordId: String
) : suspend () -> IBaseResult<AliPayOrderEntity> {
    override suspend fun invoke(): IBaseResult<AliPayOrderEntity> =
        model.service.submitAnswerAlipay(1, orderType, liveRecordId)
}
