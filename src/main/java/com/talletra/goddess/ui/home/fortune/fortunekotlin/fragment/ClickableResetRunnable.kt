/*
 * When posted, makes the given view clickable again.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment

import android.view.View

internal class ClickableResetRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
