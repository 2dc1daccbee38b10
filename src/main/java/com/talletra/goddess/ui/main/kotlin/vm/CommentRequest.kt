/*
 * Suspend function object that posts an article comment; id, content, type and pid are fixed at
 * construction and forwarded unchanged to postFortuneArticleComment on every invocation.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import app.network.api.ArticleApi
import com.talletra.goddess.ui.answer.bean.CommentData
import app.network.ApiService
import win.regin.base.common.BaseEntity

class CommentRequest(
    private val id: String,
    private val content: String,
    private val type: Int,
    private val pid: String,
) : suspend () -> BaseEntity<CommentData> {
    override suspend fun invoke(): BaseEntity<CommentData> {
        return ApiService.getInstance().create(ArticleApi::class.java)
            .postFortuneArticleComment(id, content, type, pid)
    }
}
