/*
 * Suspend function object that loads a single square content item by id and data type from
 * ArticleApi, returning it as a CommunityPlazaEntity.DataItem wrapped in BaseEntity.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import app.network.api.ArticleApi
import com.talletra.goddess.beans.CommunityPlazaEntity
import app.network.ApiService
import win.regin.base.common.BaseEntity

class CommentDetailRequest(private val id: String, private val dataType: Int) :
    suspend () -> BaseEntity<CommunityPlazaEntity.DataItem> {
    override suspend fun invoke(): BaseEntity<CommunityPlazaEntity.DataItem> {
        return ApiService.getInstance().create(ArticleApi::class.java)
            .getSquareContentDetail(id, dataType)
    }
}
