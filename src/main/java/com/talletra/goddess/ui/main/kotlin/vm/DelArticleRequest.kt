/*
 * Deletes one piece of content by id and type through the article service and returns the raw
 * response.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import app.network.api.ArticleApi
import app.di.RetrofitClientManager
import win.regin.base.common.BaseEntity

class DelArticleRequest(
    private val id: String,
    private val type: Int
) : suspend () -> BaseEntity<Any> {
    /**
     * Both values are passed through unchanged.
     */
    override suspend fun invoke(): BaseEntity<Any> {
        return RetrofitClientManager.getService(ArticleApi::class.java)
            .deleteContent(
                id,
                type
            )
    }
}
