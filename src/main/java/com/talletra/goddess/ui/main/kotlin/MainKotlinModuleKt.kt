/*
 * Declares the Koin dependency graph for the main screens: one module registers the screen view
 * models, and one registers a shared HomeApi built by HttpClientManager. Each view model takes one
 * constructor argument that Koin resolves with get() when the view model is requested. getModules
 * hands both modules to whatever starts Koin.
 */
package com.talletra.goddess.ui.main.kotlin

import app.api.HomeApi
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.DayHistoryFortuneViewModel
import com.talletra.goddess.ui.main.kotlin.vm.IdentifyFateViewModel
import com.talletra.goddess.ui.main.kotlin.vm.MainFindFragmentViewModel
import com.talletra.goddess.ui.main.kotlin.vm.MainHomeFragmentViewModel
import com.talletra.goddess.ui.main.kotlin.vm.MainMineFragmentViewModel
import com.talletra.goddess.ui.main.kotlin.vm.SearchInteractiveViewModel
import com.talletra.goddess.ui.main.kotlin.vm.SearchResultsFragmentViewModel
import com.talletra.goddess.ui.main.kotlin.vm.SelfTestViewModel
import com.talletra.goddess.ui.main.kotlin.vm.StarTopicViewModel
import com.mivizo.project.mvvm.core.network.HttpClientManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each viewModel entry builds a fresh instance per ViewModel owner, so fragments sharing an owner
 * share one instance.
 */
private val viewModelModules = module {
    viewModel { MainMineFragmentViewModel(get()) }
    viewModel { MainHomeFragmentViewModel(get()) }
    viewModel { SelfTestViewModel(get()) }
    viewModel { IdentifyFateViewModel(get()) }
    viewModel { MainFindFragmentViewModel(get()) }
    viewModel { SearchInteractiveViewModel(get()) }
    viewModel { StarTopicViewModel(get()) }
    viewModel { SearchResultsFragmentViewModel(get()) }
    viewModel { DayHistoryFortuneViewModel(get()) }
}

private val serviceModules = module {
    // single creates HomeApi once, on first request, and every get() reuses it.
    single { HttpClientManager.create(HomeApi::class.java) }
}

// Declared after the modules it holds so both are initialized first
private val modules = listOf(viewModelModules, serviceModules)

/**
 * Returns the same list instance on every call.
 */
fun getModules() = modules
