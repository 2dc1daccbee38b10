/*
 * Runnable posted by `ShareQqClickListener` that restores clickability on its share view after the
 * lockout delay.
 */
package com.talletra.goddess.ui.mine.composite.view

import android.view.View

class QqReenableTask(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
