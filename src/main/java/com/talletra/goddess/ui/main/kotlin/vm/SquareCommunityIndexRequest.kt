/*
 * Loads one page of the square index from the article service and returns the wrapped response
 * unchanged.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import app.di.RetrofitClientManager
import app.network.api.ArticleApi
import com.talletra.goddess.beans.CommunityPlazaEntity
import win.regin.base.common.BaseEntity

/**
 * 广场首页
 */
internal suspend fun squareCommunityIndexRequest(type: Int, inSign: String,relationIds: String, page:Int, sort:Int):
        BaseEntity<CommunityPlazaEntity>{
    // Page and sort values pass through unchecked.
    return RetrofitClientManager.getService(ArticleApi::class.java).getSquareIndex(type, inSign, relationIds, page, sort)
}
