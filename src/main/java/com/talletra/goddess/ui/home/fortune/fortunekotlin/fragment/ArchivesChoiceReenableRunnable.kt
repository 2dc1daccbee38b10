/*
 * When run, makes the held view clickable again, which ends its click-debounce window.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.fragment

import android.view.View

class ArchivesChoiceReenableRunnable(
    private val view: View,
) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
