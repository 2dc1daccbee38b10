/*
 * Delayed Runnable that makes the view clickable again, ending a listener's click lock.
 */
package com.talletra.goddess.ui.live.video

import android.view.View

class ActionReenableTask(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
