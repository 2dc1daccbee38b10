/*
 * Makes the given view clickable again when run, ending a click lockout.
 */
package com.talletra.goddess.kt.ui.fragment

import android.view.View

class FilterClickableResetRunnable(private val view: View,) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
