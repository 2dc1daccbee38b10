/*
 * Runnable posted after the click-guard delay to make the target view clickable again.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.view.View

class ClickGuardTwoReenable(private val target: View) : Runnable {
    override fun run() {
        target.isClickable = true
    }
}
