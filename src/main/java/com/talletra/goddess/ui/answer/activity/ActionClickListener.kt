/*
 * Calls the activity's requestStorage on click, then ignores further clicks on the target view
 * until delayMillis has passed.
 */
package com.talletra.goddess.ui.answer.activity

import android.view.View

// 点击后调用 requestStorage，防重复点击。
internal class ActionClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: SendQuestionActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        targetView.isClickable = false
        activity.requestStoragePermissions()
        targetView.postDelayed(ActionRestoreRunnable(targetView), delayMillis)
    }
}
