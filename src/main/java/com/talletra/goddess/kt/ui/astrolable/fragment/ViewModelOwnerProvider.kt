/*
 * On each invocation, supplies an a_2 by calling a_2.b with the fragment passed as both arguments.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import androidx.fragment.app.Fragment
import cd.a_2

internal class ViewModelOwnerProvider(
    private val fragment: Fragment
) : () -> a_2 {
    override fun invoke(): a_2 {
        return a_2.b(fragment, fragment)
    }
}
