/*
 * Undoes a like on the activity's current item by lowering zan_num and clearing is_zan. It then
 * redraws the button and posts the item on refreshCommunityCommentId.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import eventbus.MessageBus

class CancelLikeAction(
    private val activity: CommunityPlazaDetailsActivity,
) : () -> Unit {
    override fun invoke() {
        activity.dataItem?.let { it.zan_num = activity.dataItem?.zan_num?.minus(1) ?: 0 }
        activity.dataItem?.let { it.is_zan = 0 }
        activity.showNotAgreed()
        MessageBus.get("refreshCommunityCommentId").post(activity.dataItem)
    }
}
