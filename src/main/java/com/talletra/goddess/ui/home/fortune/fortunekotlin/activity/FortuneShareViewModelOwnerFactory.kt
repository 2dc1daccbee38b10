/*
 * Each call passes the same activity as both arguments to a_2.c.b and returns the result.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import androidx.activity.ComponentActivity
import cd.a_2

internal class FortuneShareViewModelOwnerFactory(private val activity: ComponentActivity) : () -> a_2 {
    override fun invoke(): a_2 {
        return a_2.c.b(activity, activity)
    }
}
