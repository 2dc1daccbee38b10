/*
 * On click, triggers the activity's back press and keeps the target view unclickable until a
 * delayed runnable restores it.
 */
package com.talletra.goddess.ui.answer.activity

import android.view.View

// 点击后调用 onBackPressed，并在 delayMillis 后恢复可点击 (防重复点击)。
internal class BackPressClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: SendQuestionActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Disabled before the back press, so repeated taps within delayMillis are ignored.
        targetView.isClickable = false
        activity.onBackPressed()
        targetView.postDelayed(BackPressRestoreRunnable(targetView), delayMillis)
    }
}
