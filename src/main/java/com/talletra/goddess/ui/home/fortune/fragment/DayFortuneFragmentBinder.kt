/*
 * Builds the day-fortune layout binding for an ordinary fragment by finding the root view id
 * inside its view.
 */
package com.talletra.goddess.ui.home.fortune.fragment

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.talletra.goddess.databinding.FragmentHomeFortuneDayLayout2Binding

class DayFortuneFragmentBinder(private val viewBindingRootId: Int) : (Fragment) -> ViewBinding {
    override fun invoke(vbFragment: Fragment): ViewBinding {
        // Throws if the fragment has no view yet or the id is absent.
        return FragmentHomeFortuneDayLayout2Binding.bind(ViewCompat.requireViewById(vbFragment.requireView(), viewBindingRootId))
    }
}
