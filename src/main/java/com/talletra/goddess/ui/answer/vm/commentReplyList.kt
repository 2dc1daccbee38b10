/*
 * Fetches the given page of replies to comment cid as a wrapped CommentDetail; page goes to the
 * API unchanged and errors propagate.
 */
package com.talletra.goddess.ui.answer.vm

import app.goddess.api.GoddessApi
import com.talletra.goddess.ui.answer.bean.CommentDetail
import app.di.RetrofitClientManager
import win.regin.base.common.BaseEntity

suspend fun commentReplyList(cid: String, page: Int): BaseEntity<CommentDetail> {
    return RetrofitClientManager.getService(GoddessApi::class.java).getCommentReplyList(cid, page)
}
