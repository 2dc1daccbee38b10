/*
 * Creates the home layout's view binding from the fragment's existing root view. requireView
 * throws if that view is absent, so call it only after the view exists.
 */
package com.talletra.goddess.ui.main.kotlin.fragment

import androidx.fragment.app.Fragment

import com.talletra.goddess.databinding.FragmentHomeLayoutBinding

class HomeFragmentBindingFactory : (Fragment) -> FragmentHomeLayoutBinding {
    override fun invoke(fragment: Fragment): FragmentHomeLayoutBinding {
        return FragmentHomeLayoutBinding.bind(fragment.requireView())
    }
}
