/*
 * Callback that opens ChatActivity. FLAG_ACTIVITY_NEW_TASK lets the launch work even when the
 * context is not an Activity.
 */
package com.talletra.goddess.ui.tarot.view

import android.content.Context
import android.content.Intent
import com.talletra.goddess.ui.main.kotlin.chat.activity.ChatActivity

/** Opens [ChatActivity]. */
internal class ChatActivityLauncher(private val context: Context) : () -> Unit {

    override fun invoke() {
        context.startActivity(Intent(context, ChatActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
