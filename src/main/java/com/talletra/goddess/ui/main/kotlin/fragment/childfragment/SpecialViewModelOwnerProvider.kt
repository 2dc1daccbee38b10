/*
 * Supplies an a_2 on each invocation by calling a_2.c.b with the same fragment in both arguments.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import androidx.fragment.app.Fragment
import cd.a_2

/**
 * 以Fragment自身作为所有者的ViewModel所有者提供者
 */
class SpecialViewModelOwnerProvider(
    private val fragment:Fragment
) : () -> a_2 {
    override fun invoke(): a_2 {
        return a_2.c.b(fragment, fragment)
    }
}
