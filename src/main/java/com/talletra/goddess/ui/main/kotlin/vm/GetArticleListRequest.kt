/*
 * Fetches one page of the article list for a category id, as a suspend function the view model can
 * launch.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import com.talletra.goddess.beans.HomePageArticleListResponse
import com.talletra.goddess.beans.home.HomeArticleListEntity
import app.network.api.ArticleApi
import app.di.RetrofitClientManager
import win.regin.base.common.BaseEntity

class GetArticleListRequest(
    private val cid: Int,
    private val page: Int
) : suspend () -> BaseEntity<HomePageArticleListResponse<HomeArticleListEntity>> {
    /**
     * cid and page are forwarded as given, and the page contents come back wrapped in BaseEntity.
     */
    override suspend fun invoke(): BaseEntity<HomePageArticleListResponse<HomeArticleListEntity>> {
        return RetrofitClientManager.getService(ArticleApi::class.java)
            .getArticleList(cid, page)
    }
}
