/*
 * Declares the Koin graph for the natal report screens: two view models, and the SynastryReportApi
 * service built by HttpClientManager.
 */
package com.talletra.goddess.ui.mine.natal.kotlin

import com.talletra.goddess.ui.mine.natal.kotlin.vm.CompositePredictionReportViewModel
import com.talletra.goddess.ui.mine.natal.kotlin.vm.CompositeReportListViewModel
import com.mivizo.project.mvvm.core.network.HttpClientManager
import app.api.SynastryReportApi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

private val viewModelModules = module {

    // get() resolves the constructor argument from all loaded modules, so serviceModules must be
    // started with this one.
    viewModel { CompositePredictionReportViewModel(get()) }

    viewModel { CompositeReportListViewModel(get()) }

}

private val serviceModules = module {

    // single creates one shared instance on first request and reuses it afterwards.
    single { HttpClientManager.create(SynastryReportApi::class.java) }

}

// Declared after the modules so that both are initialized when the list is built
val modules = listOf(
    viewModelModules,
    serviceModules
)
