/*
 * Applies a loaded page of replies to the comment at the activity's current position. It stores
 * min_id through setReplyMinId, appends the replies, sets the more-replies label and redraws that
 * row.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import com.talletra.goddess.ui.answer.bean.CommentReplyListInfo
import com.talletra.goddess.ui.answer.bean.UserInfo

class ReplyListLoadedHandler(
    private val activity: CommunityPlazaDetailsActivity
) : Function1<CommentReplyListInfo, Unit> {
    override fun invoke(result: CommentReplyListInfo) {
        CommunityPlazaDetailsActivity.setReplyMinId(activity, result.min_id)
        // The cast throws if the row at that position is not a UserInfo, and a null reply_list
        // silently drops the page.
        val list = (CommunityPlazaDetailsActivity.getAdapterOf(activity)
            .data[CommunityPlazaDetailsActivity.getPosition(activity)] as UserInfo).reply_list
        list?.addAll(result.data)
        // The label is 查看更多 only while surplus_num is positive; otherwise it is empty.
        if (result.surplus_num > 0) {
            CommunityPlazaDetailsActivity.getAdapterOf(activity).setMoreRepliesText("查看更多")
        } else {
            CommunityPlazaDetailsActivity.getAdapterOf(activity).setMoreRepliesText("")
        }
        CommunityPlazaDetailsActivity.getAdapterOf(activity)
            .notifyItemChanged(CommunityPlazaDetailsActivity.getPosition(activity))
    }
}
