/*
 * Handles a send tap. It locks the button, hands the input text to onSend, dismisses the dialog
 * and queues ReplyReenableTask.
 */
package com.talletra.goddess.ui.main.kotlin.popup

import android.view.View
import com.talletra.goddess.databinding.PopupInputkeyHeight30dpBinding

/**
 * 回复点击事件
 */
class ReplyClickListener(
    private val view: View,
    private val delay: Long,
    private val dialog: CommunityPlazaDetailSendReplyDialog,
    private val binding: PopupInputkeyHeight30dpBinding,

    ) : View.OnClickListener {
    override fun onClick(v: View) {
        // Locking comes first, so quick repeat taps within the delay are ignored.
        view.isClickable = false
        dialog.onSend(binding.keyInput.text.toString())
        dialog.dismiss()
        view.postDelayed(ReplyReenableTask(view), delay)
    }
}
