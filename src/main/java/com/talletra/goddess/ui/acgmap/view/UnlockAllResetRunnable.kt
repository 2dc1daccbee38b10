/*
 * Restores clickability on a view; UnlockAllClickListener posts it after a delay.
 */
package com.talletra.goddess.ui.acgmap.view

import android.view.View

class UnlockAllResetRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
