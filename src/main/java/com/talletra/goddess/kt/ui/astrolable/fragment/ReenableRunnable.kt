/*
 * Restores clickability on a view when run, and is meant to be posted after a delay.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.view.View

class ReenableRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
