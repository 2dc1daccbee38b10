/*
 * Restores the clickability of the held view once run.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.view.View

class FirstPhotoReenableRunnable(
    private val view: View
) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
