/*
 * Suspend function object that requests the relation introduction for the sign number given at
 * construction and returns it as a ConstellationEntity.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import app.network.api.ArticleApi
import com.talletra.goddess.ui.main.entity.ConstellationEntity
import app.network.ApiService
import win.regin.base.common.BaseEntity

class AstrRelationIntroRequest(private val inSign: Int) :
    suspend () -> BaseEntity<ConstellationEntity> {
    override suspend fun invoke(): BaseEntity<ConstellationEntity> {
        return ApiService.getInstance().create(ArticleApi::class.java).getAstrRelationIntro(inSign)
    }
}
