/*
 * Closes AstroSingleActivity by calling finish when the bound view is tapped, but only if
 * isClickIntervalPassed on that view returns true.
 */
package com.talletra.goddess.kt.ui.astrolable.activity

import android.view.View
import app.ui.isClickIntervalPassed

/**
 * 页面关闭点击监听器，处理页面关闭请求
 *
 */
class FinishClick(
    private val clickView: View,
    private val activity: AstroSingleActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (clickView.isClickIntervalPassed()) {
            activity.finish()
        }
    }
}
