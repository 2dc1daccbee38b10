/*
 * Withdraws a vote on the activity's current item and posts the item on refreshCommunityCommentId.
 * With no item, nothing happens.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import eventbus.MessageBus

class ExpandLikeAction(
    private val activity: CommunityPlazaDetailsActivity,
) : () -> Unit {
    override fun invoke() {
        if (activity.dataItem == null)
            return
        // When is_zan is 1, zan_num drops. Any other value lowers zan_num2 instead, and both paths
        // set is_zan to 0.
        if (activity.dataItem!!.is_zan == 1) {
            activity.dataItem!!.is_zan = 0
            activity.dataItem!!.zan_num -= 1
        } else {
            activity.dataItem!!.is_zan = 0
            activity.dataItem!!.zan_num2 -= 1
        }
        MessageBus.get("refreshCommunityCommentId").post(activity.dataItem)
    }
}
