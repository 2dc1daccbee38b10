/*
 * Submits a new question built from the form data and the view model's image paths, and returns
 * the server's reply with question id info. The selected tab index picks at most one divination
 * payload to serialize, and the other two are sent as null.
 */
package com.talletra.goddess.ui.answer.vm

import app.di.RetrofitClientManager
import app.goddess.api.GoddessApi
import com.talletra.goddess.ui.answer.bean.GetQidInfo
import com.talletra.goddess.ui.answer.bean.SubmitQuestionInfo
import com.mivizo.project.mvvm.core.util.JsonUtil
import win.regin.base.common.BaseEntity
import win.regin.base.common.JsonUtils

internal class CreateQuestionCoroutine(
    private val questionInfo: SubmitQuestionInfo,
    private val vm: SendQuestionVm,
    private val selectPos: Int
) {
    // Only the data of the selected divination tab is sent, and only for non-plain questions
    suspend fun create(): BaseEntity<GetQidInfo> = RetrofitClientManager
        .getService<GoddessApi>(GoddessApi::class.java)
        .createQuestion(
            questionInfo.qid,
            questionInfo.qtype,
            questionInfo.question_type,
            JsonUtil.toJson(vm.uploadPaths).toString(),
            questionInfo.question,
            questionInfo.is_anonymity,
            questionInfo.question_des,
            questionInfo.gid,
            if (selectPos == 0 && questionInfo.question_type != 0) JsonUtils.toJson(questionInfo.astro_data) else null,
            if (selectPos == 2 && questionInfo.question_type != 0) JsonUtils.toJson(questionInfo.dice_data) else null,
            if (selectPos == 1 && questionInfo.question_type != 0) JsonUtils.toJson(questionInfo.tarot_data) else null,
            questionInfo.is_hide
        )
}
