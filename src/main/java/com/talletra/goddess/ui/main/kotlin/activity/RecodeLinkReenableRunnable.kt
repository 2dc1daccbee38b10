/*
 * Re-enables clicking on the held view when run.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.view.View

class RecodeLinkReenableRunnable(
    private val view: View
) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
