/*
 * Finishes the activity on tap; the click view is disabled first and re-enabled after delayTime,
 * so a second tap in that window is ignored.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.view.View

internal class FinishClickListener(
    private val clickView: View,
    private val delayTime: Long,
    private val activity: YearFortuneDetailActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        clickView.isClickable = false
        activity.finish()
        clickView.postDelayed({ clickView.isClickable = true }, delayTime)
    }
}
