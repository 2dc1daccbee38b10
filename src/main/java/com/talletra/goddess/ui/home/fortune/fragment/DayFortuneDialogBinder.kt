/*
 * Builds the day-fortune layout binding for a dialog fragment, passing the fragment and root view
 * id to getRootView and binding what it returns.
 */
package com.talletra.goddess.ui.home.fortune.fragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.internal.getRootView
import com.talletra.goddess.databinding.FragmentHomeFortuneDayLayout2Binding

class DayFortuneDialogBinder(private val viewBindingRootId: Int) : (Fragment) -> ViewBinding {
    override fun invoke(vbFragment: Fragment): ViewBinding {
        // The cast throws ClassCastException for a plain Fragment; DayFortuneFragmentBinder
        // handles that case.
        return FragmentHomeFortuneDayLayout2Binding.bind((vbFragment as DialogFragment).getRootView(viewBindingRootId))
    }
}
