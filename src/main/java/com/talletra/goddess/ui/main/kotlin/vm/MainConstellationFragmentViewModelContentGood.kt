/*
 * Suspends on ArticleApi.likeContent with id and type unchanged, and returns its untyped
 * BaseEntity to the caller.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import app.di.RetrofitClientManager
import app.network.api.ArticleApi
import win.regin.base.common.BaseEntity

suspend fun MainConstellationFragmentViewModel.contentGood(id: String, type: Int): BaseEntity<Any> =
    RetrofitClientManager.getService(ArticleApi::class.java).likeContent(id, type)
