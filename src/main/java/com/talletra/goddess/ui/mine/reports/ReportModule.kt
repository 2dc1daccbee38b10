/*
 * Registers Koin bindings for the reports screens: five view models, each taking the report API
 * through get(), and that API built once from HttpClientManager.
 */
package com.talletra.goddess.ui.mine.reports

import app.api.CustomReportApi
import com.talletra.goddess.ui.mine.reports.vm.AllQuestionViewModel
import com.talletra.goddess.ui.mine.reports.vm.HomeReportViewModel
import com.talletra.goddess.ui.mine.reports.vm.MineReportListViewModel
import com.talletra.goddess.ui.mine.reports.vm.QuestionGuideViewModel
import com.talletra.goddess.ui.mine.reports.vm.ReportResultViewModel
import com.mivizo.project.mvvm.core.network.HttpClientManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin's viewModel builder ties each instance to the requesting screen's ViewModel lifecycle
 * rather than sharing it globally.
 */
private val viewModelModules = module {
    viewModel {
        ReportResultViewModel(get())
    }

    viewModel {
        MineReportListViewModel(get())
    }

    viewModel {
        QuestionGuideViewModel(get())
    }

    viewModel { HomeReportViewModel(get()) }
    viewModel { AllQuestionViewModel(get()) }
}

private val serviceModules = module {
    // single makes every view model share one API instance.
    single<CustomReportApi> {
        HttpClientManager.create(CustomReportApi::class.java)
    }
}

/**
 * Load both modules together, or get() in the view models finds no CustomReportApi.
 */
val modules = listOf(viewModelModules, serviceModules)
