/*
 * Opens the conversation-mode selection popup on click. The button stays unclickable for
 * delayMillis, so repeated taps cannot stack several popups.
 */
package com.talletra.goddess.ui.main.kotlin.chat.activity

import android.view.View
import com.talletra.goddess.ui.main.kotlin.popup.SelectConversationModePop
import com.talletra.goddess.util.showPopup

class ConversationModeClickListener(
    private val button: View,
    private val delayMillis: Long,
    private val activity: AudioChatActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        button.isClickable = false
        // A fresh popup instance is built on every accepted click.
        SelectConversationModePop(activity, 2).showPopup()
        button.postDelayed(ReenableClickRunnable(button), delayMillis)
    }

    class ReenableClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }

}
