/*
 * Sets the captured view clickable again, undoing the lock PayClickListener applies on tap.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import android.view.View

class PayClickReenableRunnable(view: View) : Runnable {

    private val view = view

    override fun run() {
        this.view.isClickable = true
    }

}
