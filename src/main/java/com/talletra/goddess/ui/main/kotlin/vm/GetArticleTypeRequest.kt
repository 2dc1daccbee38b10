/*
 * Loads the full list of article categories, and since it takes no parameters one instance serves
 * every call.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import com.talletra.goddess.model_bean.home.ArticleTypeEntity
import app.network.api.ArticleApi
import app.di.RetrofitClientManager
import win.regin.base.common.BaseEntity

class GetArticleTypeRequest : suspend () -> BaseEntity<List<ArticleTypeEntity>> {
    /**
     * Returns the service's wrapped category list directly.
     */
    override suspend fun invoke(): BaseEntity<List<ArticleTypeEntity>> {
        return RetrofitClientManager.getService(ArticleApi::class.java)
            .getArticleCategories()
    }
}
