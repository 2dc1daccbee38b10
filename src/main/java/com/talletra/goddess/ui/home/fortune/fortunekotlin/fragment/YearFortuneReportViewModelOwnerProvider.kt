/*
 * Supplies a ViewModelOwner built by passing the fragment as both arguments, for use as an owner
 * factory.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment

import androidx.fragment.app.Fragment
import viewmodel.ViewModelOwner

class YearFortuneReportViewModelOwnerProvider(
    private val fragment: Fragment,
) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner =
        ViewModelOwner.from(fragment, fragment)
}
