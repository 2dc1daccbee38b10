/*
 * Runnable that makes target clickable again when its delayed post runs, ending the click block.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.view.View

/** 点击防抖结束后恢复 [target] 的可点状态。 */
class ClickableRestoreRunnable(
    private val target: View,
) : Runnable {

    override fun run() {
        target.isClickable = true
    }
}
