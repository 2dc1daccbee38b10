/*
 * Sends a reply to the comment held in info. When the view model returns the new reply, it is
 * inserted at the top of reply_list, reply_num goes up by one and that comment's row is redrawn.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import com.talletra.goddess.ui.answer.bean.UserInfo

class ReplySubmitHandler(
    private val info: UserInfo,
    private val activity: CommunityPlazaDetailsActivity,
    private val position: Int
) : Function1<String, Unit> {
    override fun invoke(replyText: String) {
        val vm = CommunityPlazaDetailsActivity.getViewModelOf(activity)
        val cid = info.id ?: ""
        val dataType = CommunityPlazaDetailsActivity.getDataTypeOf(activity)
        vm.addCommentReply(cid, null, replyText, dataType) { newReply ->
            info.reply_list?.add(0, newReply)
            // A null reply_num stays null instead of becoming 1.
            info.reply_num = info.reply_num?.plus(1)
            CommunityPlazaDetailsActivity.getAdapterOf(activity).notifyItemChanged(position)
        }
    }
}
