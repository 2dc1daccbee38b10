/*
 * Redirects a click on the target view to labelFive, so both views run labelFive's click handler.
 */
package com.talletra.goddess.ui.answer.activity

import android.view.View
import com.talletra.goddess.databinding.ActivitySendQuestionLayoutBinding

// 将点击转发给 labelFive，防重复点击。
internal class PerformClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val binding: ActivitySendQuestionLayoutBinding,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Blocked for delayMillis so that rapid taps cannot trigger labelFive repeatedly.
        targetView.isClickable = false
        binding.labelFive.performClick()
        targetView.postDelayed(PerformClickRestoreRunnable(targetView), delayMillis)
    }
}
