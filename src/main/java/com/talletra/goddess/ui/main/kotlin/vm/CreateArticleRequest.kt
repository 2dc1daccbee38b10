/*
 * Wraps the create-article call as a suspend function that the view model can run as a request.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import com.talletra.goddess.beans.home.CommunityArticle
import com.mivizo.project.mvvm.core.util.JsonUtil
import app.network.api.ArticleApi
import app.di.RetrofitClientManager
import win.regin.base.common.BaseEntity

class CreateArticleRequest(private val inSign: Int, private val relationId: Int, private val title: String, private val model: MainConstellationFragmentViewModel) : suspend () -> BaseEntity<CommunityArticle> {
    override suspend fun invoke(): BaseEntity<CommunityArticle> {
        // The model's photo URLs, read when the request runs, are sent as a JSON string together with
        // the sign, relation id and title.
        return RetrofitClientManager.getService(ArticleApi::class.java)
            .createArticle(inSign, relationId, title, JsonUtil.toJson(model.photoUrls).toString())
    }
}
