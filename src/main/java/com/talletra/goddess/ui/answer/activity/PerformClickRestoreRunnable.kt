/*
 * Restores clickability on the view after PerformClickListener's delay.
 */
package com.talletra.goddess.ui.answer.activity

import android.view.View

internal class PerformClickRestoreRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
