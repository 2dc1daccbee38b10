/*
 * Removes the second reaction: it sets is_zan to 0, lowers zan_num2 by one with a floor of zero,
 * and redraws the row. The redraw goes through the adapter passed in, not the fragment's
 * dataAdapter.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.beans.CommunityPlazaEntity

internal class CommunityPlazaZan2Cancel(
    private val commentData: CommunityPlazaEntity.DataItem,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
) : Function0<Unit> {
    override fun invoke() {
        commentData.is_zan = 0
        if (commentData.zan_num2 == 0) {
            commentData.zan_num2 = 0
        } else if ((commentData.zan_num2 - 1) < 0) {
            commentData.zan_num2 = 0
        } else {
            commentData.zan_num2 = commentData.zan_num2 - 1
        }
        // Any BaseQuickAdapter is accepted, so the caller must pass the adapter that actually
        // shows this row at position.
        adapter.notifyItemChanged(position)
    }
}
