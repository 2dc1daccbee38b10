/*
 * Sets the held view clickable again when executed.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.view.View

class SecondPhotoReenableRunnable(
    private val view: View
) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
