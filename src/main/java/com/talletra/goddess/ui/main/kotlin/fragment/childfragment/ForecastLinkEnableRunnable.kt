/*
 * Restores clickability of the forecast link view once the posted delay elapses.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import android.view.View

/**
 * 恢复预测链接视图可点击状态的任务
 */
class ForecastLinkEnableRunnable(
    private val view: View
) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}
