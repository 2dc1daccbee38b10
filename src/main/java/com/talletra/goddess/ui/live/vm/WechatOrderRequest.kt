/*
 * Suspend call that asks the service to create a WeChat order for an answer, passing a fixed first
 * argument of 2 along with the order type and live record id.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity
import com.mivizo.project.mvvm.core.network.retrofit.IBaseResult

class WechatOrderRequest(
    private val model: LiveDialogViewModel,
    private val orderType: Int,
    private val liveRecordId: String
) : suspend () -> IBaseResult<WechatPayOrderEntity> {
    override suspend fun invoke(): IBaseResult<WechatPayOrderEntity> =
        model.service.submitAnswerWechat(2, orderType, liveRecordId)
}
