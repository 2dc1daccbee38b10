/*
 * Suspend function object that, when invoked, loads one page of an article's detail and comments
 * from ArticleApi as a BaseEntity of CommentDetail.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import app.network.api.ArticleApi
import com.talletra.goddess.ui.answer.bean.CommentDetail
import app.network.ApiService
import win.regin.base.common.BaseEntity

class ArticleDetailRequest(private val id: String, private val page: Int) :
    suspend () -> BaseEntity<CommentDetail> {
    override suspend fun invoke(): BaseEntity<CommentDetail> {
        return ApiService.getInstance().create(ArticleApi::class.java).getArticleDetail(id, page)
    }
}
