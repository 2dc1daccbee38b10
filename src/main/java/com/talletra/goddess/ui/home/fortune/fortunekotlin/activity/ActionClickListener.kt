/*
 * On tap, asks the activity to show its update dialog for the given fortune info, with the click
 * view disabled for delayTime milliseconds to swallow repeat taps.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.view.View
import com.talletra.goddess.model_bean.report.YearFortuneInfo

internal class ActionClickListener(
    private val clickView: View,
    private val delayTime: Long,
    private val activity: YearFortuneDetailActivity,
    private val info: YearFortuneInfo,
) : View.OnClickListener {
    override fun onClick(v: View) {
        clickView.isClickable = false
        activity.onUpdateClick(info)
        clickView.postDelayed({ clickView.isClickable = true }, delayTime)
    }
}
