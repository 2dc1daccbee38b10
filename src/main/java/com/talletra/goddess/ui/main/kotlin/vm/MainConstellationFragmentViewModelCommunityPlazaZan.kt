/*
 * Sends id, status and data_type to ArticleApi.likeSquareContent and returns its BaseEntity of
 * CommentData.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import app.di.RetrofitClientManager
import app.network.api.ArticleApi
import com.talletra.goddess.ui.answer.bean.CommentData
import win.regin.base.common.BaseEntity

/**
 * Nothing is checked or mapped here; the response is returned as it arrives.
 */
suspend fun MainConstellationFragmentViewModel.communityPlazaZan(id: String, status: Int, data_type: Int): BaseEntity<CommentData> =
    RetrofitClientManager.getService(ArticleApi::class.java).likeSquareContent(id, status, data_type)
