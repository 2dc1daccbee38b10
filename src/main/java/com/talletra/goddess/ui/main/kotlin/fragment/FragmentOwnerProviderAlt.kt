/*
 * Always returns the fragment it was constructed with, each time it is invoked.
 */
package com.talletra.goddess.ui.main.kotlin.fragment

import androidx.fragment.app.Fragment

class FragmentOwnerProviderAlt(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
