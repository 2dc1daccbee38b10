/*
 * Delayed Runnable that restores clickability after the user-info popup opens.
 */
package com.talletra.goddess.ui.live.video

import android.view.View

/**
 * 延迟相关 Runnable 类
 */
class UserInfoReenableTask(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
