/*
 * Fetches the live preview list and returns the wrapped response unchanged.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import app.di.RetrofitClientManager
import app.network.api.ArticleApi
import com.talletra.goddess.ui.main.entity.MakeVideoBean
import win.regin.base.common.BaseEntity

/**
 * Suspends the caller until the service returns.
 */
internal suspend fun previewListRequest(): BaseEntity<List<MakeVideoBean>> =
    RetrofitClientManager.getService(ArticleApi::class.java).getLivePreviewList()
