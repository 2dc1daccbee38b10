package com.talletra.goddess.ui.main.kotlin.vm

import app.di.RetrofitClientManager
import app.network.api.ArticleApi
import com.talletra.goddess.beans.home.SelfTest
import win.regin.base.common.BaseEntity

/**
 *
 *获取自测内容信息
 */
internal suspend fun selfTestInfoRequest(rid: String, isHome:String): BaseEntity<SelfTest>
        = RetrofitClientManager.getService(ArticleApi::class.java).getSignInfo(rid, isHome)
