/*
 * Builds the astro view layout binding from the fragment's own view by finding the child with
 * viewBindingRootId and binding it. requireView and requireViewById throw when the view is not
 * created yet or the id is absent, so call this only after the view exists.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.talletra.goddess.databinding.FragmentAstroViewLayoutBinding

internal class BindingFragmentViewLambda(
    private val viewBindingRootId: Int
) : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        val viewBindingRootView = ViewCompat.requireViewById<View>(fragment.requireView(), viewBindingRootId)
        return FragmentAstroViewLayoutBinding.bind(viewBindingRootView)
    }
}
