/*
 * Makes the settings view clickable again when run after a delay.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.view.View

class SettingReenableRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
