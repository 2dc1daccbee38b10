/*
 * Suspend function object that sends a like call to likeSquareContent with the item id, status and
 * data type given at construction, returning the resulting CommentData entity.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import app.network.api.ArticleApi
import com.talletra.goddess.ui.answer.bean.CommentData
import app.network.ApiService
import win.regin.base.common.BaseEntity

class ArticleZanRequest(private val id: String, private val status: Int, private val dataType: Int) :
    suspend () -> BaseEntity<CommentData> {
    override suspend fun invoke(): BaseEntity<CommentData> {
        return ApiService.getInstance().create(ArticleApi::class.java)
            .likeSquareContent(id, status, dataType)
    }
}
