/*
 * Supplies a new AstroFortuneViewModel each time it is invoked, wherever a no-argument factory
 * function is expected.
 */
package com.talletra.goddess.ui.home.kotlin.activity

import com.talletra.goddess.ui.astrolable.kotlin.vm.AstroFortuneViewModel

internal object AstroFortuneViewModelFactory : Function0<AstroFortuneViewModel> {
  override fun invoke(): AstroFortuneViewModel = AstroFortuneViewModel()
}
