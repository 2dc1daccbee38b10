/*
 * Debounced click listener that opens the comment input popup. A click disables view, then either
 * sends a logged-out user to LoginActivity or shows an XPopup holding an InputKeyPopup30dp built
 * from the activity's question id and comment input. view is clickable again after delayMillis.
 */
package com.talletra.goddess.ui.answer.activity

import android.content.Intent
import android.view.View
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.view.popup.InputKeyPopup30dp
import com.lxj.xpopup.XPopup
import win.regin.base.common.IntentBuilder

internal class InputPopupClickListener(
    private val view: View,
    private val delayMillis: Long,
    private val activity: DiscussActivity,
) : View.OnClickListener {

    class EnableClickRunnable(
        private val view: View,
    ) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }

    override fun onClick(v: View) {
        // The constructor's view, not the clicked v, is the one disabled here and re-enabled
        // later; taps before the delay ends are ignored.
        view.isClickable = false
        if (!activity.isLogin()) {
            activity.startActivity(IntentBuilder.withParams(Intent(activity, LoginActivity::class.java)))
        } else {
            XPopup.Builder(activity)
                .autoOpenSoftInput(true)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .asCustom(
                    InputKeyPopup30dp(
                        1,
                        activity,
                        activity.questionId,
                        null,
                        null,
                        activity.commentInput,
                        0
                    )
                )
                .show()
        }
        // Re-enabling is posted on both branches; with delayMillis 500, view accepts clicks again
        // half a second after any tap.
        view.postDelayed(EnableClickRunnable(view), delayMillis)
    }
}
