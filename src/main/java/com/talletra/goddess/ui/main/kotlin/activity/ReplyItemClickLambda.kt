/*
 * Handles the menu action on a reply row. When the reply is not the user's own, it opens the
 * report flow. Otherwise it asks for confirmation, then asks the view model to delete the reply
 * and hands over a DeleteReplyCallback holding the adapter and both positions.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import com.talletra.goddess.ui.answer.bean.ReplyList
import com.talletra.goddess.ui.collsteation.adapter.ConstellationDiscussCommentReplayAdapter
import com.talletra.goddess.util.showPopupDefault
import com.talletra.goddess.view.CommonPopDialog

class ReplyItemClickLambda(
    private val item: ReplyList,
    private val activity: CommunityPlazaDetailsActivity,
    private val adapter: ConstellationDiscussCommentReplayAdapter,
    private val childPos: Int,
    private val parentPos: Int
) : Function1<Int, Unit> {
    /**
     * The type argument is ignored. Only item.is_self picks the branch, and any value other than
     * 1, null included, leads to reporting.
     */
    override fun invoke(type: Int) {
        if (item.is_self != 1) {
            activity.showReportForId(item.id ?: "", 2)
        } else {
            // The delete request runs only from onConfirm, so dismissing the dialog leaves the
            // reply in place.
            CommonPopDialog(activity, message = "确定要删除回复吗？", onConfirm = {
                activity.getViewModelOf().deleteComment(
                    item.id ?: "", 2, activity.dataType,
                    DeleteReplyCallback(
                        adapter,
                        childPos,
                        activity,
                        parentPos
                    )
                )
            }).showPopupDefault(isDestroyOnDismiss = true)
        }
    }
}
