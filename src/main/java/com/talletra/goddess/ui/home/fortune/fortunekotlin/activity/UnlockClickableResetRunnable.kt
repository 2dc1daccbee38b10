/*
 * When run, makes the target view clickable again, ending the unlock click lock.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.view.View

class UnlockClickableResetRunnable(
    private val target: View
) : Runnable {
    override fun run() {
        target.isClickable = true
    }
}
