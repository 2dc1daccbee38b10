/*
 * Submits a tarot answer for a live record and history entry through the view model's service and
 * returns the raw result.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.model_bean.live.LiveDialogInfo
import com.mivizo.project.mvvm.core.network.retrofit.IBaseResult

internal suspend fun taroAnswerRequest(
    viewModel: LiveDialogViewModel,
    liveRecordId: String,
    historyId: String,
): IBaseResult<LiveDialogInfo> = viewModel.service.submitTarotAnswer(liveRecordId, historyId)
