/*
 * Loads one page of a question's detail and comments from the server for the given question id.
 */
package com.talletra.goddess.ui.answer.vm

import app.di.RetrofitClientManager
import app.goddess.api.GoddessApi
import com.talletra.goddess.ui.answer.bean.CommentDetail
import win.regin.base.common.BaseEntity

internal class QuestionDetailCoroutine(private val qid: String, private val page: Int) {
    /**
     * Nothing catches here, so network exceptions reach the calling coroutine.
     */
    suspend fun load(): BaseEntity<CommentDetail> =
        RetrofitClientManager.getService<GoddessApi>(GoddessApi::class.java)
            .getQuestionDetail(qid, page)
}
