/*
 * Makes the view clickable again after AltActionClickListener's posted delay.
 */
package com.talletra.goddess.ui.answer.activity

import android.view.View

internal class AltActionRestoreRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
