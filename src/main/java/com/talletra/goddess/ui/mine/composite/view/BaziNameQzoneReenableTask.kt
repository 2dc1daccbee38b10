/*
 * Runnable that `BaziNameQzoneClickListener` posts to make its button clickable again after the
 * delay.
 */
package com.talletra.goddess.ui.mine.composite.view

import android.view.View

class BaziNameQzoneReenableTask(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
