/*
 * Factory that builds a new MainConstellationFragmentViewModel, with no arguments, each time it is
 * invoked.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import com.talletra.goddess.ui.main.kotlin.vm.MainConstellationFragmentViewModel

internal object CommunityPlazaMainViewModelFactory : Function0<MainConstellationFragmentViewModel> {
    override fun invoke(): MainConstellationFragmentViewModel {
        return MainConstellationFragmentViewModel()
    }
}
