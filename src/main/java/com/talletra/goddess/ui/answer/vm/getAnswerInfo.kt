/*
 * Loads answer details for qid as a wrapped CommentData, the payload type that comment and
 * commentReply also return; failures are not caught.
 */
package com.talletra.goddess.ui.answer.vm

import app.goddess.api.GoddessApi
import com.talletra.goddess.ui.answer.bean.CommentData
import app.di.RetrofitClientManager
import win.regin.base.common.BaseEntity

suspend fun getAnswerInfo(qid: String): BaseEntity<CommentData> {
    return RetrofitClientManager.getService(GoddessApi::class.java).getAnswerInfo(qid)
}
