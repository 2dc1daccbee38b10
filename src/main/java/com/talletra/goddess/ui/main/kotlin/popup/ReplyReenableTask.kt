/*
 * ReplyClickListener posts this on the button to make it clickable again.
 */
package com.talletra.goddess.ui.main.kotlin.popup

import android.view.View

/**
 * 延迟后恢复可点击
 */
class ReplyReenableTask(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
