/*
 * Makes the captured view clickable again once ForwardClickListener's posted delay has elapsed.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import android.view.View

class ForwardClickReenableRunnable(view: View) : Runnable {

    private val view = view

    override fun run() {
        this.view.isClickable = true
    }

}
