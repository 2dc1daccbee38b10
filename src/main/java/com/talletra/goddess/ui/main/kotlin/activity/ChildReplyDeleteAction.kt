/*
 * Removes a deleted child reply from the nested reply adapter, then decrements the parent
 * comment's reply_num in the activity's main adapter and redraws the parent row.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import com.talletra.goddess.ui.answer.bean.UserInfo
import com.talletra.goddess.ui.collsteation.adapter.ConstellationDiscussCommentReplayAdapter

class ChildReplyDeleteAction(
    private val adapter: ConstellationDiscussCommentReplayAdapter,
    private val childPos: Int,
    private val activity: CommunityPlazaDetailsActivity,
    private val parentPos: Int
) : Function0<Unit> {
    override fun invoke() {
        // The data must be removed before notifyItemRemoved so the list matches the announced
        // change, and childPos must still be in range.
        adapter.data.removeAt(childPos)
        adapter.notifyItemRemoved(childPos)
        val parent = CommunityPlazaDetailsActivity.getAdapterOf(activity).data[parentPos] as UserInfo
        val replyNum = (CommunityPlazaDetailsActivity.getAdapterOf(activity).data[parentPos] as UserInfo).reply_num
        // A null reply_num stays null.
        parent.reply_num = replyNum?.minus(1)
        CommunityPlazaDetailsActivity.getAdapterOf(activity).notifyItemChanged(parentPos)
    }
}
