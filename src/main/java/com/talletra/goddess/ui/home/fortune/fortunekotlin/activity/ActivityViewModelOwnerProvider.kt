/*
 * Provides the owner by calling a_2.c.b with the activity passed in both argument positions.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import androidx.activity.ComponentActivity

import cd.a_2

class ActivityViewModelOwnerProvider(private val activity: ComponentActivity) :
    () -> a_2 {
    override fun invoke(): a_2 = a_2.c.b(activity, activity)
}
