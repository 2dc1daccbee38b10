/*
 * When run, makes the target view clickable again, ending the drawer click lock.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.view.View

class DrawerClickableResetRunnable(private val target: View) : Runnable {
    override fun run() {
        target.isClickable = true
    }
}
