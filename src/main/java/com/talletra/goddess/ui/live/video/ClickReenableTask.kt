/*
 * Runnable that sets the given view clickable again when it runs.
 */
package com.talletra.goddess.ui.live.video

import android.view.View

class ClickReenableTask(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
