/*
 * Supplies AstroApiService instances as a no-argument function, and each call asks
 * HttpClientManager's shared instance to create one.
 */
package com.talletra.goddess.kt.ui.astrolable.viewmodel

import com.mivizo.project.mvvm.core.network.HttpClientManager
import service.AstroApiService

/**
 * AstroApiService 的默认创建工厂。
 */
internal object AstroApiServiceFactory :() -> AstroApiService {
    override fun invoke(): AstroApiService {
        return HttpClientManager.create(AstroApiService::class.java)
    }
}
