/*
 * When run, makes the target view clickable again, ending the click lock.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.view.View

class ClickableResetRunnable(private val target: View) : Runnable {
    override fun run() {
        target.isClickable = true
    }
}
