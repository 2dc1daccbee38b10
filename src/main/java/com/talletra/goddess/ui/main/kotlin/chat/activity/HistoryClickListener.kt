/*
 * Sends the user to conversation history, or to login when not signed in. Either way, the button
 * is locked and then re-enabled after delayMillis to absorb double taps.
 */
package com.talletra.goddess.ui.main.kotlin.chat.activity

import android.content.Intent
import android.view.View
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.kotlin.activity.ConversationHistoryActivity
import win.regin.user.UserInfoUtils

class HistoryClickListener(
    private val button: View,
    private val delayMillis: Long,
    private val activity: AudioChatActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        button.isClickable = false
        // Login state is checked on each click, so signing in elsewhere changes the route without
        // rebuilding this listener.
        if (UserInfoUtils.isLoggedIn()) {
            activity.startActivity(
                Intent(activity, ConversationHistoryActivity::class.java)
                    .putExtra("isHome", false)
                    .putExtra("type", 1)
                    .apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
            )
        } else {
            activity.startActivity(Intent(activity, LoginActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
        // Posted after either branch, so the button always comes back, even when the login route
        // is taken.
        button.postDelayed(ReenableClickRunnable(button), delayMillis)
    }

    class ReenableClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }

}
