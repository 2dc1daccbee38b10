/*
 * Sets the held view back to clickable when run.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.view.View

class TabReenableRunnable(
    private val view: View
) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
