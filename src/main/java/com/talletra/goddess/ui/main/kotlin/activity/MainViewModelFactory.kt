/*
 * Lambda that creates a new MainConstellationFragmentViewModel on every call.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import com.talletra.goddess.ui.main.kotlin.vm.MainConstellationFragmentViewModel

internal val MainViewModelFactory = {
    MainConstellationFragmentViewModel()
}
