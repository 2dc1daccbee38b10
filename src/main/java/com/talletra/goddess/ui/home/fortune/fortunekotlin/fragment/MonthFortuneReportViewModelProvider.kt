/*
 * Defers the lookup of MonthFortuneReportViewModel through Koin's getViewModel on the given
 * fragment, so nothing is resolved until the function is invoked. Each call forwards the stored
 * qualifier, state, owner and parameter callbacks unchanged.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.MonthFortuneReportViewModel
import kd.a_2
import org.koin.androidx.viewmodel.ext.android.getViewModel

internal class MonthFortuneReportViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: a_2?,
    private val state: (() -> Any?)?,
    private val owner: () -> Any?,
    private val parameters: (() -> Any?)?,
) : () -> ViewModel {
    /**
     * A null qualifier selects the unqualified definition. The owner callback decides which store
     * holds the instance, so repeated calls with the same owner return the same view model.
     */
    override fun invoke(): ViewModel {
        return fragment.getViewModel(
            qualifier,
            state.uncheckedCast(),
            owner.uncheckedCast(),
            MonthFortuneReportViewModel::class,
            parameters.uncheckedCast(),
        )
    }

    // The callbacks are kept untyped and handed on with the types the view model lookup expects.
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any?.uncheckedCast(): T = this as T
}
