/*
 * Returns a fresh AstroFortuneViewModel on each invoke, so callers never share one instance.
 */
package com.talletra.goddess.ui.collsteation.activity

import com.talletra.goddess.ui.astrolable.kotlin.vm.AstroFortuneViewModel

internal object ArticleModelFactory : Function0<AstroFortuneViewModel> {
    override fun invoke(): AstroFortuneViewModel {
        return AstroFortuneViewModel()
    }
}
