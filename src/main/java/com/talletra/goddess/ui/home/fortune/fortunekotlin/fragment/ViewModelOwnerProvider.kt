/*
 * On each call, supplies an a_2 built by a_2.c.b with the fragment passed as both arguments.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment

import androidx.fragment.app.Fragment
import cd.a_2

internal class ViewModelOwnerProvider(private val fragment: Fragment) : () -> a_2 {
    override fun invoke(): a_2 {
        return a_2.c.b(fragment, fragment)
    }
}
