/*
 * Builds the astro view layout binding for a fragment: it casts the fragment to DialogFragment,
 * passes viewBindingRootId to getRootView and binds the view that comes back. A fragment that is not a
 * DialogFragment makes the cast throw.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.internal.getRootView
import com.talletra.goddess.databinding.FragmentAstroViewLayoutBinding

internal class BindingFragmentRootLambda(
    private val viewBindingRootId: Int
) : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentAstroViewLayoutBinding.bind(
            (fragment as DialogFragment).getRootView(viewBindingRootId)
        )
    }
}
