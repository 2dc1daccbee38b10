/*
 * Unlocks the held view by making it clickable when run.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.view.View

class ZanReenableRunnable(
    private val view: View
) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
