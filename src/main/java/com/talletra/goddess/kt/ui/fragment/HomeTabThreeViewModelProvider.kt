/*
 * Resolves a HomeTabThreeViewModel through Koin's getViewModel on the given fragment each time it
 * is invoked. The qualifier, saved-state supplier and parameters may each be null. The owner
 * supplier, such as ArchivesViewModelOwnerProvider, is passed through unchanged.
 */
package com.talletra.goddess.kt.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.talletra.goddess.kt.ui.home.HomeTabThreeViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import qualifier.KoinQualifier
import viewmodel.ViewModelOwner

class HomeTabThreeViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: KoinQualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?

) : () -> HomeTabThreeViewModel {

    override fun invoke(): HomeTabThreeViewModel =
        fragment.getViewModel(
            qualifier,
            state,
            owner,
            HomeTabThreeViewModel::class,
            parameters
        )
}
