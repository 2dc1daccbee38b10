/*
 * Wraps the astrolabe answer submission as a suspend callable. Invoking it forwards the record id,
 * both rid values, the question and its description to the view model's service and returns that
 * IBaseResult unchanged.
 */
package com.talletra.goddess.ui.live.vm

import com.talletra.goddess.model_bean.live.PostAstrolabeAnswerInfo
import com.mivizo.project.mvvm.core.network.retrofit.IBaseResult

/**
 * 星盘提交答案
 */
class PostAstrolabeAnswerRequest(
    private val viewModel: LiveDialogViewModel,
    private val live_record_id: String,
    private val rid : String,
    private val rid2 : String,
    private val question : String,
    private val question_des : String



){
    suspend operator fun invoke(): IBaseResult<PostAstrolabeAnswerInfo> = viewModel.service.submitAstrolabeAnswer(live_record_id,rid,rid2,question,question_des)
}
