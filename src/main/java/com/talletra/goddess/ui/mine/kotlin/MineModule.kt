/*
 * Registers the mine screens' dependencies with Koin. View models are built per request, each
 * resolving its constructor arguments from the container, while one shared ProfileApi comes from
 * HttpClientManager.
 */
package com.talletra.goddess.ui.mine.kotlin

import app.api.ProfileApi
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.ui.mine.kotlin.vm.ForgetPwdViewModel
import com.talletra.goddess.ui.mine.kotlin.vm.LoginDeviceViewModel
import com.talletra.goddess.ui.mine.kotlin.vm.MessageNotificationManagerViewModel
import com.talletra.goddess.ui.mine.kotlin.vm.MineWalletKtViewModel
import com.talletra.goddess.ui.mine.kotlin.vm.PayPasswordSettingViewModel
import com.talletra.goddess.ui.mine.kotlin.vm.PersonNameViewModel
import com.talletra.goddess.ui.mine.kotlin.vm.PersonalInfoViewModel
import com.mivizo.project.mvvm.core.network.HttpClientManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

private val viewModelModules = module {
    // The explicit type arguments pick the bindings, whereas the other view models use inferred
    // get() calls resolved by their constructor parameter types.
    viewModel { PersonalInfoViewModel(get<ProfileApi>(), get<ArchivesListManager>()) }
    viewModel { PersonNameViewModel(get()) }
    viewModel { MessageNotificationManagerViewModel(get()) }
    viewModel { MineWalletKtViewModel(get()) }
    viewModel { LoginDeviceViewModel(get()) }
    viewModel { PayPasswordSettingViewModel(get()) }
    viewModel { ForgetPwdViewModel(get()) }
}
private val serviceModules = module {
    // single keeps one ProfileApi for every view model, created on first lookup.
    single { HttpClientManager.create(ProfileApi::class.java) }
}
/**
 * Load both modules together so the view model lookups can find ProfileApi.
 */
val modules = listOf(viewModelModules, serviceModules)
