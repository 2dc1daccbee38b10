/*
 * Handles a tap on a chat plugin entry by either showing the gift pop through the activity's view
 * model or routing to the entry's target and link.
 */
package com.talletra.goddess.ui.consult.activity

import android.content.Context
import com.talletra.goddess.beans.ChatDetailList
import com.talletra.goddess.util.RouteUtils

internal class PluginsInfoClickAction(
    private val pluginsInfo: ChatDetailList.ChatDetailsEntity.PluginsInfo,
    private val activity: AudioChatDetailsActivity,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // Gift links open the gift pop inside the chat; every other link is routed
        if (pluginsInfo.link.contains("consult_pop_gift")) {
            activity.chatDetailsViewModel.giftInProgress = true
        } else {
            RouteUtils.jump(context, pluginsInfo.target, pluginsInfo.link)
        }
    }
}
