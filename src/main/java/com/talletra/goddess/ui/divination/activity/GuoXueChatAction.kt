/*
 * Function object that starts GuoXueChatActivity from the given context each time it is invoked.
 */
package com.talletra.goddess.ui.divination.activity

import android.content.Context
import android.content.Intent

import com.talletra.goddess.ui.main.kotlin.chat.activity.GuoXueChatActivity

internal class GuoXueChatAction(private val context: Context) : () -> kotlin.Unit
{
    public override operator fun invoke()
    {
        val intent = Intent(context, GuoXueChatActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)

    }

}
