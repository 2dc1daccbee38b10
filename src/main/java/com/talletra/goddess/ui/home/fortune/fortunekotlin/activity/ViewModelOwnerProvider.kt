/*
 * Builds a ViewModelOwner from the held activity, passed in both argument positions, on every
 * call.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import androidx.activity.ComponentActivity
import viewmodel.ViewModelOwner
import kotlin.jvm.functions.Function0

class ViewModelOwnerProvider(private val activity: ComponentActivity) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
