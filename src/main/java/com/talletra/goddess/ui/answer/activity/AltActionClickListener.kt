/*
 * Calls the activity's retrySubmit on click, then ignores further clicks on the target view until
 * delayMillis has passed.
 */
package com.talletra.goddess.ui.answer.activity

import android.view.View

// 点击后调用 retrySubmit，防重复点击。
internal class AltActionClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: SendQuestionActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        targetView.isClickable = false
        activity.validateAndSubmit()
        targetView.postDelayed(AltActionRestoreRunnable(targetView), delayMillis)
    }
}
