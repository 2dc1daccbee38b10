/*
 * Sends content as a reply to cid with pid passed through unchanged, returning the wrapped
 * CommentData; exceptions reach the caller uncaught.
 */
package com.talletra.goddess.ui.answer.vm

import app.goddess.api.GoddessApi
import com.talletra.goddess.ui.answer.bean.CommentData
import app.di.RetrofitClientManager
import win.regin.base.common.BaseEntity

/**
 * 回复评论
 */
suspend fun commentReply(cid: String, content: String, pid: String): BaseEntity<CommentData> {
    return RetrofitClientManager.getService(GoddessApi::class.java).replyComment(cid,content,pid)
}
