/*
 * Supplies a new ViewModelOwner on each call, built with the same fragment passed in both
 * positions.
 */
package com.talletra.goddess.kt.ui.fragment

import androidx.fragment.app.Fragment
import viewmodel.ViewModelOwner

class ArchivesViewModelOwnerProvider(
    private val fragment: Fragment
) : () -> ViewModelOwner {

    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment, fragment)
}
