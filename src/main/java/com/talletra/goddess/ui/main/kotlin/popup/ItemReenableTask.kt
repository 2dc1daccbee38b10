/*
 * Posted by ItemClickListener on the option view to unlock it again.
 */
package com.talletra.goddess.ui.main.kotlin.popup

import android.view.View

/**
 * 延迟后恢复可点击
 */
class ItemReenableTask(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
