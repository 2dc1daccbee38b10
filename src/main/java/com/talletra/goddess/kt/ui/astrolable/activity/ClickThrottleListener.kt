/*
 * Calls isClickIntervalPassed on target and throws away the result, so only that call's own
 * effects remain.
 */
package com.talletra.goddess.kt.ui.astrolable.activity

import android.view.View
import app.ui.isClickIntervalPassed

/**
 * 点击监听：仅对 [target] 执行点击间隔检查，不做其他处理。
 */
class ClickThrottleListener(private val target: View) :
    View.OnClickListener {

    /**
     * 点击回调入口：检查结果不被使用。
     */
    override fun onClick(v: View?) {
        target.isClickIntervalPassed()
    }

}
