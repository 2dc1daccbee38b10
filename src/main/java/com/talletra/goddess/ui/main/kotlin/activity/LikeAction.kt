/*
 * Applies a like to the activity's current item, counting a null zan_num as 0. It then shows the
 * agreed state and posts the item on refreshCommunityCommentId.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import eventbus.MessageBus

class LikeAction(
    private val activity: CommunityPlazaDetailsActivity,
) : () -> Unit {
    override fun invoke() {
        activity.dataItem?.let { it.zan_num = (activity.dataItem?.zan_num ?: 0) + 1 }
        activity.dataItem?.let { it.is_zan = 1 }
        activity.showAgreed()
        MessageBus.get("refreshCommunityCommentId").post(activity.dataItem)
    }
}
