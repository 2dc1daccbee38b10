/*
 * Resubmits an Alipay answer order through the view model's service, always sending 4 first, then
 * orderType and liveRecordId.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity
import com.mivizo.project.mvvm.core.network.retrofit.IBaseResult

internal suspend fun zbAliPayRequest(
    viewModel: LiveDialogViewModel,
    orderType: Int,
    liveRecordId: String,
): IBaseResult<AliPayOrderEntity> = viewModel.service.submitAnswerAlipayAgain(4, orderType, liveRecordId)
