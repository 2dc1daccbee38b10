/*
 * When clicked, finishes the activity (the month/year history or the year detail screen). The target view is locked against further clicks and is
 * re-enabled by FinishClickableResetRunnable after delay milliseconds.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.app.Activity
import android.view.View

class FinishClickListener(
    private val target: View,
    private val delay: Long,
    private val activity: Activity
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        activity.finish()
        target.postDelayed(FinishClickableResetRunnable(target), delay)
    }
}
