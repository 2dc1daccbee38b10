/*
 * Koin definitions for the fortune screens: view models are created through factories, and the
 * FortuneApi client is built through a single. Each get() supplies a constructor argument by
 * looking up its type among the loaded definitions.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin

import app.api.FortuneApi
import org.koin.androidx.viewmodel.dsl.viewModel
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.FortuneShareFragmentViewModel
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.FortuneShareViewModel
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.MapHistoryViewModel
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.MonthAndYearHistoryFortuneViewModel
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.MonthFortuneReportViewModel
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.WeekFortuneViewModel
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.YearFortuneReportViewModel
import com.mivizo.project.mvvm.core.network.HttpClientManager
import org.koin.dsl.module

private val viewModelModules = module {
    // A factory builds a new instance on every injection, so screens never share one view model's
    // state.
    viewModel {
        YearFortuneReportViewModel(get())
    }

    viewModel {
        WeekFortuneViewModel(get())
    }

    viewModel {
        MonthFortuneReportViewModel(get())
    }

    viewModel {
        MonthAndYearHistoryFortuneViewModel(get())
    }

    viewModel {
        MapHistoryViewModel(get())
    }

    viewModel {
        FortuneShareViewModel(get())
    }

    // Unlike the others, this view model takes no injected dependency.
    viewModel {
        FortuneShareFragmentViewModel()
    }
}

private val serviceModules = module {
    // A single is created once and reused for every injection.
    single {
        HttpClientManager.create(FortuneApi::class.java)
    }
}

/**
 * Load both modules together, or type lookups may fail at runtime.
 */
val modules = listOf(viewModelModules, serviceModules)
