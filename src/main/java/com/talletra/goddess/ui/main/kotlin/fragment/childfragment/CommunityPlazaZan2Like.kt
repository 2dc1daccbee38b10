/*
 * Mirrors CommunityPlazaZanLike for the second reaction. It drops an existing like from zan_num
 * (floored at zero), adds one to zan_num2, sets is_zan to 2 and redraws the row.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import com.talletra.goddess.beans.CommunityPlazaEntity

internal class CommunityPlazaZan2Like(
    private val commentData: CommunityPlazaEntity.DataItem,
    private val fragment: CommunityPlazaFragment,
    private val position: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Only a prior like (is_zan 1) is undone. With is_zan 0, zan_num is left as it is and only
        // zan_num2 changes, for example from 4 to 5.
        if (commentData.is_zan == 1) {
            // 去掉点赞
            if (commentData.zan_num - 1 < 0) {
                commentData.zan_num = 0
            } else {
                commentData.zan_num = commentData.zan_num - 1
            }
        }
        commentData.zan_num2 = commentData.zan_num2 + 1
        commentData.is_zan = 2
        fragment.dataAdapter.notifyItemChanged(position)
    }
}
