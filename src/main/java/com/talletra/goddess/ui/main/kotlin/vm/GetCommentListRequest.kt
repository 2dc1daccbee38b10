/*
 * Fetches a comment list from the consult service as a suspend function for the view model.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import com.talletra.goddess.ui.answer.bean.CommentListInfo
import app.network.api.ConsultApi
import app.di.RetrofitClientManager
import win.regin.base.common.BaseEntity

class GetCommentListRequest(
    private val dataType: Int,
    private val id: String,
    private val minId: Int,
    private val type: Int
) : suspend () -> BaseEntity<CommentListInfo> {
    /**
     * The four values are passed in constructor order, and minId is forwarded unchanged, so
     * callers choose it for each request.
     */
    override suspend fun invoke(): BaseEntity<CommentListInfo> {
        return RetrofitClientManager.getService(ConsultApi::class.java)
            .getCommentList(
                dataType,
                id,
                minId,
                type,
            )
    }
}
