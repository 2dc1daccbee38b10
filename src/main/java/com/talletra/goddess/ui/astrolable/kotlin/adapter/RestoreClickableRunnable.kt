/*
 * When run, makes the view clickable again, which ends the cooldown started by
 * ExpandToggleClickListener.
 */
package com.talletra.goddess.ui.astrolable.kotlin.adapter

import android.view.View

class RestoreClickableRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
