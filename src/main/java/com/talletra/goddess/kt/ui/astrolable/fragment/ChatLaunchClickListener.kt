/*
 * On click, opens ChatActivity in a new task and blocks the stored view's clicks, so that rapid
 * taps don't open repeated chats.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.content.Intent
import android.view.View
import com.talletra.goddess.ui.main.kotlin.chat.activity.ChatActivity

class ChatLaunchClickListener(
    private val view: View,
    private val delayMillis: Long,
    private val fragment: AstroViewFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Ignore further clicks until the delay has passed
        view.isClickable = false
        fragment.startActivity(Intent(fragment.context, ChatActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
        // The re-enable is posted on the stored view, so clicks resume delayMillis later on the UI
        // thread.
        view.postDelayed(ReenableClickTask(view), delayMillis)
    }
}
