/*
 * Fetches comment replies by suspending on a consult service call and returns the server's wrapped
 * result as is.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import app.di.RetrofitClientManager
import app.network.api.ConsultApi
import com.talletra.goddess.ui.answer.bean.CommentReplyListInfo
import win.regin.base.common.BaseEntity

/**
 * @类描述   评论回复
 */
internal suspend fun commentReplyListRequest(dataType: Int,
                                             id: String,
                                             minId: Int,
                                             type:Int
): BaseEntity<CommentReplyListInfo> {
    // Arguments go to the service unchanged and in the same order.
    return RetrofitClientManager.getService(ConsultApi::class.java).getCommentReplyList(dataType, id, minId,type)
}
