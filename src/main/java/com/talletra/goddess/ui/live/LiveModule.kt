/*
 * Groups the Koin definitions for the live screens. The view model gets its LiveApi through get(),
 * from a single instance created by HttpClientManager.
 */
package com.talletra.goddess.ui.live

import app.api.LiveApi
import com.talletra.goddess.ui.live.vm.LiveDialogViewModel
import com.mivizo.project.mvvm.core.network.HttpClientManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

private val viewModelModules = module {
    viewModel { LiveDialogViewModel(get()) }
}
private val serviceModules: Module = module {
    single { HttpClientManager.create(LiveApi::class.java) }
}
private val allModules = listOf(viewModelModules, serviceModules)
fun getModules(): List<Module> {
    // Returns the same two modules each time.
    return allModules;
}
