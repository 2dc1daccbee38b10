/*
 * Creates a BaZiViewModel on demand.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import com.talletra.goddess.kt.ui.astrolable.viewmodel.BaZiViewModel

object BaZiViewModelProvider : () -> BaZiViewModel {
    /**
     * Each call builds a new instance, and nothing is cached here.
     */
    override fun invoke() = BaZiViewModel()
}
