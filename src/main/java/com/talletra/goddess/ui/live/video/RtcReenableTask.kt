/*
 * Delayed Runnable that makes the RTC trigger view clickable again.
 */
package com.talletra.goddess.ui.live.video

import android.view.View

class RtcReenableTask(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
