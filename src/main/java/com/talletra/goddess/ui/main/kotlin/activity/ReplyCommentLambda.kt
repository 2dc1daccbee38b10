/*
 * Sends a reply to an existing reply through the view model. On success, it puts the returned
 * reply first in the parent comment's reply_list and redraws the row at parentPos.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import com.talletra.goddess.ui.answer.bean.ReplyList
import com.talletra.goddess.ui.answer.bean.UserInfo

class ReplyCommentLambda(
    private val activity: CommunityPlazaDetailsActivity,
    private val commentId: String,
    private val item: ReplyList,
    private val parentPos: Int
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        activity.getViewModelOf()
            .addCommentReply(
                commentId, item.id ?: "", it,
                activity.dataType
            ) { reply: ReplyList ->
                (activity.getAdapterOf().data[parentPos] as UserInfo).let { info ->
                    info.reply_list?.add(0, reply)
                    // A null reply_num stays null instead of becoming 1, because plus is reached
                    // only through the safe call.
                    info.reply_num = info.reply_num?.plus(1)
                }
                activity.getAdapterOf().notifyItemChanged(parentPos)
            }
    }
}
