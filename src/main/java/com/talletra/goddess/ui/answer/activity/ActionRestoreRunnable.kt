/*
 * Makes the view clickable again after ActionClickListener's posted delay.
 */
package com.talletra.goddess.ui.answer.activity

import android.view.View

internal class ActionRestoreRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
