/*
 * Posts content as a comment on qid and returns the wrapped CommentData; failures are thrown to
 * the caller rather than caught here.
 */
package com.talletra.goddess.ui.answer.vm

import app.goddess.api.GoddessApi
import com.talletra.goddess.ui.answer.bean.CommentData
import app.di.RetrofitClientManager
import win.regin.base.common.BaseEntity

suspend fun comment(qid: String, content: String): BaseEntity<CommentData> {
    return RetrofitClientManager.getService(GoddessApi::class.java).postComment(qid, content)
}
