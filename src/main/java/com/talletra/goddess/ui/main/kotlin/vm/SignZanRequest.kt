package com.talletra.goddess.ui.main.kotlin.vm

import app.di.RetrofitClientManager
import app.network.api.ArticleApi
import win.regin.base.common.BaseEntity

/**
 * 包路径 com.talletra.goddess.ui.main.kotlin.vm
 */
internal suspend fun signZanRequest(id: String, status: String): BaseEntity<Any>
        = RetrofitClientManager.getService(ArticleApi::class.java).likeSignExplain(id, status)
