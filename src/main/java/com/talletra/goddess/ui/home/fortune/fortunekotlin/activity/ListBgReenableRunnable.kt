/*
 * Runnable, posted after a click delay, that sets target clickable again.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.view.View

/** 点击防抖结束后恢复 [target] 的可点状态。 */
class ListBgReenableRunnable(
    private val target: View,
) : Runnable {

    override fun run() {
        target.isClickable = true
    }
}
