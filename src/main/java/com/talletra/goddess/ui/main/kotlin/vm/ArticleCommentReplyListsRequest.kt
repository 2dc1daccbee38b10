/*
 * Wraps one network call as a suspend function object: each invocation builds an ArticleApi
 * service and fetches the given page of replies to a comment.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import app.network.api.ArticleApi
import com.talletra.goddess.ui.answer.bean.CommentDetail
import app.network.ApiService
import win.regin.base.common.BaseEntity

class ArticleCommentReplyListsRequest(private val commentId: String, private val page: Int) :
    suspend () -> BaseEntity<CommentDetail> {
    override suspend fun invoke(): BaseEntity<CommentDetail> {
        // A new ArticleApi service is created on every call.
        return ApiService.getInstance().create(ArticleApi::class.java)
            .getArticleCommentReplies(commentId, page)
    }
}
