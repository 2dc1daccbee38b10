/*
 * Stores questionInfo.question_type as replyLevel, then runs submitQuestionBlock through request,
 * passing qidInfo as its second argument.
 */
package com.talletra.goddess.ui.answer.vm

import com.talletra.goddess.ui.answer.bean.SubmitQuestionInfo
import win.regin.base.ext.request

/**
 * 提交到服务器
 */
internal suspend fun SendQuestionVm.submitQuestionPost(questionInfo: SubmitQuestionInfo, selectPos: Int) {
    this@submitQuestionPost.replyLevel = questionInfo.question_type
    request({
        CreateQuestionCoroutine(questionInfo, this@submitQuestionPost, selectPos).create()
    }, this@submitQuestionPost.qidInfo)
}
