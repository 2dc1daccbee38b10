/*
 * Defines the Koin dependency modules for the tarot screens. One module registers six view models,
 * each built with a single dependency that Koin resolves through get(). The other provides a
 * DivinationApi2 instance created by HttpClientManager. getModules returns both modules as one
 * list, ready to be loaded into Koin.
 */
package com.talletra.goddess.ui.tarot

import app.api.DivinationApi2
import com.talletra.goddess.ui.tarot.vm.DivinationHistoryViewModel
import com.talletra.goddess.ui.tarot.vm.QuestionHistoryViewModel
import com.talletra.goddess.ui.tarot.vm.TaroHomeFragmentViewModel
import com.talletra.goddess.ui.tarot.vm.TarotHistoryViewModel
import com.talletra.goddess.ui.tarot.vm.TarotResultViewModel
import com.talletra.goddess.ui.tarot.vm.TarotSwitchViewModel
import com.mivizo.project.mvvm.core.network.HttpClientManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

private val viewModelModules = module {

    viewModel {
        return@viewModel TarotSwitchViewModel(get())
    }

    viewModel {
        return@viewModel TarotHistoryViewModel(get())
    }

    viewModel {
        return@viewModel DivinationHistoryViewModel(get())
    }

    viewModel {
        return@viewModel TarotResultViewModel(get())
    }

    viewModel {
        return@viewModel TaroHomeFragmentViewModel(get())
    }

    viewModel {
        return@viewModel QuestionHistoryViewModel(get())
    }

}


private val serviceModules = module {

    // Registered as single, so every resolver of DivinationApi2 shares one instance.
    single<DivinationApi2> {
        HttpClientManager.create(DivinationApi2::class.java)
    }
}

private val allModules = listOf(viewModelModules, serviceModules)

fun getModules() = allModules
