/*
 * Fetches one page of the community home feed from ArticleApi.getCommunityHome; page is passed as
 * given, with no range check.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import app.di.RetrofitClientManager
import app.network.api.ArticleApi
import com.talletra.goddess.beans.CommunityPlazaEntity
import win.regin.base.common.BaseEntity

suspend fun MainConstellationFragmentViewModel.communityHome(page: Int): BaseEntity<CommunityPlazaEntity.DataList> =
    RetrofitClientManager.getService(ArticleApi::class.java).getCommunityHome(page)
