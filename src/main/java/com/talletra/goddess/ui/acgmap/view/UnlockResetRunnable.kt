/*
 * Restores clickability on a view; UnlockClickListener posts it after a delay.
 */
package com.talletra.goddess.ui.acgmap.view

import android.view.View

class UnlockResetRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
