/*
 * A function object that always returns the fragment it was built with.
 */
package com.talletra.goddess.ui.main.kotlin.fragment

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
