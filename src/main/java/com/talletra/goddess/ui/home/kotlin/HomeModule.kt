/*
 * Builds the Koin module list: one shared RectificationApi made by HttpClientManager, and a
 * StartRectificationViewModel factory that receives it through get().
 */
package com.talletra.goddess.ui.home.kotlin

import app.api.RectificationApi
import com.talletra.goddess.ui.home.kotlin.vm.StartRectificationViewModel
import com.mivizo.project.mvvm.core.network.HttpClientManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

private val serviceModules = module {
    single {
        HttpClientManager.create(RectificationApi::class.java)
    }
}
private val viewModelModules = module {
    viewModel { StartRectificationViewModel(get()) }
}
/**
 * getModules returns this same list on every call.
 */
private val allModules = listOf(viewModelModules, serviceModules)
fun getModules()= allModules
