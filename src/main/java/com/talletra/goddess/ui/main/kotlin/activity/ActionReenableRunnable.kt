/*
 * Makes the held view clickable again once executed.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.view.View

class ActionReenableRunnable(
    private val view: View
) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
