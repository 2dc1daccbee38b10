/*
 * Suspend function object that submits a comment through ConsultApi rather than ArticleApi,
 * passing id, content and data type, and returns a BaseEntity holding UserInfo.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import app.network.api.ConsultApi
import com.talletra.goddess.ui.answer.bean.UserInfo
import app.network.ApiService
import win.regin.base.common.BaseEntity

class CommentAddRequest(
    private val id: String,
    private val content: String,
    private val dataType: Int
) : suspend () -> BaseEntity<UserInfo> {
    override suspend fun invoke(): BaseEntity<UserInfo> {
        return ApiService.getInstance().create(ConsultApi::class.java)
            .postComment(id, content, dataType)
    }
}
