/*
 * Binds the fragment's already inflated root view to FragmentConstellationDiscussBinding.
 * requireView throws if it is called before the view exists or after it is destroyed.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.talletra.goddess.databinding.FragmentConstellationDiscussBinding

class CommunityPlazaBindingFactory : Function1<Fragment, ViewBinding> {
    override fun invoke(it: Fragment): ViewBinding {
        return FragmentConstellationDiscussBinding.bind(it.requireView())
    }
}
