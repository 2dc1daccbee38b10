/*
 * Sends an astrolabe question, its description and an id to the view model's service to update the
 * answer, returning the raw result.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.model_bean.live.LiveDialogInfo
import com.mivizo.project.mvvm.core.network.retrofit.IBaseResult

internal suspend fun astrolabeAnswerRequest(
    viewModel: LiveDialogViewModel,
    question: String,
    questionDes: String,
    id: String,
): IBaseResult<LiveDialogInfo> = viewModel.service.updateAstrolabeAnswer(question, questionDes, id)
