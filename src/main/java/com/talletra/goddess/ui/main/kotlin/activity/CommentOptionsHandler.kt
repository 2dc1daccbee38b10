/*
 * Handles a comment's option menu. Comments whose is_self is not 1 open the report screen with
 * type 1. Own comments show a confirmation popup that deletes the comment through the view model
 * and, in its callback, removes the row. The popup is destroyed when dismissed.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.ui.answer.bean.UserInfo
import com.talletra.goddess.util.showPopupDefault
import com.talletra.goddess.view.CommonPopDialog

class CommentOptionsHandler(
    private val info: UserInfo,
    private val activity: CommunityPlazaDetailsActivity,
    private val position: Int,
    private val adapter: BaseQuickAdapter<*, *>
) : Function1<Int, Unit> {
    override fun invoke(option: Int) {
        // The option value is never read; only ownership decides the action.
        if (info.is_self != 1) {
            // A null comment id is sent as an empty string.
            CommunityPlazaDetailsActivity.showReportForId(activity, info.id ?: "", 1)
        } else {
            CommonPopDialog(
                context = activity,
                title = "确定要删除评论吗？",
                positiveCall = {
                    CommunityPlazaDetailsActivity.getViewModelOf(activity).deleteComment(
                        info.id ?: "",
                        1,
                        CommunityPlazaDetailsActivity.getDataTypeOf(activity)
                    ) {
                        // The row is removed from the activity adapter's data and announced on the
                        // adapter passed to this handler, so position must index that same list.
                        CommunityPlazaDetailsActivity.getAdapterOf(activity).data.removeAt(position)
                        adapter.notifyItemRemoved(position)
                    }
                }
            ).showPopupDefault(isDestroyOnDismiss = true)
        }
    }
}
