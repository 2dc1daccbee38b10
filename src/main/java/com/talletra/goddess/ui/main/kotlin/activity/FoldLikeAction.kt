/*
 * Records a vote on the activity's current item and posts the item on refreshCommunityCommentId.
 * With no item, nothing happens.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import eventbus.MessageBus

class FoldLikeAction(
    private val activity: CommunityPlazaDetailsActivity,
    private val status: Int,
) : () -> Unit {
    override fun invoke() {
        if (activity.dataItem == null)
            return
        // A status of 1 sets is_zan to 1 and raises zan_num. Any other status sets is_zan to 2 and
        // raises zan_num2.
        if (status == 1) {
            activity.dataItem!!.is_zan = 1
            activity.dataItem!!.zan_num += 1
        } else {
            activity.dataItem!!.is_zan = 2
            activity.dataItem!!.zan_num2 += 1
        }
        MessageBus.get("refreshCommunityCommentId").post(activity.dataItem)
    }
}
