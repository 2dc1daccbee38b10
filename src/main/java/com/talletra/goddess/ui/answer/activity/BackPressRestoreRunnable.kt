/*
 * Makes the view clickable again once BackPressClickListener's posted delay elapses.
 */
package com.talletra.goddess.ui.answer.activity

import android.view.View

internal class BackPressRestoreRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
