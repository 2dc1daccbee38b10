/*
 * Creates a new MainConstellationFragmentViewModel each time it is invoked, with no caching.
 */
package com.talletra.goddess.ui.collsteation.activity

import com.talletra.goddess.ui.main.kotlin.vm.MainConstellationFragmentViewModel

object MainVmFactory : Function0<MainConstellationFragmentViewModel> {
	override fun invoke(): MainConstellationFragmentViewModel {
		return MainConstellationFragmentViewModel()
	}

}
