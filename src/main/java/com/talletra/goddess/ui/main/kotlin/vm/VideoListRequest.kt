package com.talletra.goddess.ui.main.kotlin.vm

import app.di.RetrofitClientManager
import app.network.api.ArticleApi
import com.talletra.goddess.ui.main.entity.VideoArticleBean
import win.regin.base.common.BaseEntity

/**
 *
 * @Description 视频列表
 */
internal suspend fun videoListRequest(page:Int, type:Int): BaseEntity<VideoArticleBean>
        = RetrofitClientManager.getService(ArticleApi::class.java).getGoddessStateList(page, type)
