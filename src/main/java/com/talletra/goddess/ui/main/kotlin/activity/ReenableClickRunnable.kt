/*
 * Makes the held view clickable again when run, ending a click lock.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.view.View

class ReenableClickRunnable(
    private val view: View
) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
