/*
 * Closes the chat screen on click. It disables the button first and posts a runnable that
 * re-enables it after delayMillis, so rapid repeat taps are ignored.
 */
package com.talletra.goddess.ui.main.kotlin.chat.activity

import android.view.View

class FinishClickListener(
    private val button: View,
    private val delayMillis: Long,
    private val activity: AudioChatActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        button.isClickable = false
        activity.finish()
        button.postDelayed(ReenableClickRunnable(button), delayMillis)
    }

    class ReenableClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }

}
