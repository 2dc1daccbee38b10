/*
 * Runnable that makes the stored view clickable again when it runs.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.view.View

class ReenableClickTask(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
