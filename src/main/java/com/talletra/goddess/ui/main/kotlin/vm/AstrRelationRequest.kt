/*
 * Parameterless suspend function object that fetches relation tabs from ArticleApi each time it is
 * invoked, yielding a BaseEntity of TabsBean.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import app.network.api.ArticleApi
import com.talletra.goddess.beans.home.TabsBean
import app.network.ApiService
import win.regin.base.common.BaseEntity

class AstrRelationRequest : suspend () -> BaseEntity<TabsBean> {
    override suspend fun invoke(): BaseEntity<TabsBean> {
        return ApiService.getInstance().create(ArticleApi::class.java).getAstrRelation()
    }
}
