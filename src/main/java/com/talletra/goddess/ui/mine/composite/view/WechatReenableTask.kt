/*
 * Runnable posted by `ShareWechatClickListener` that makes its share view clickable again once the
 * delay has passed.
 */
package com.talletra.goddess.ui.mine.composite.view

import android.view.View

class WechatReenableTask(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
