/*
 * Applies a like to a post. If the post held the other reaction (is_zan == 2), zan_num2 is first
 * lowered by one, with a floor of zero. Then zan_num rises by one and is_zan becomes 1.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import com.talletra.goddess.beans.CommunityPlazaEntity

internal class CommunityPlazaZanLike(
    private val commentData: CommunityPlazaEntity.DataItem,
    private val fragment: CommunityPlazaFragment,
    private val position: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Example: with is_zan 2, zan_num2 3 and zan_num 7, the post ends with zan_num2 2, zan_num
        // 8 and is_zan 1.
        if (commentData.is_zan == 2) {
            if ((commentData.zan_num2 - 1) < 0) {
                commentData.zan_num2 = 0
            } else {
                commentData.zan_num2 = commentData.zan_num2 - 1
            }
        }
        commentData.zan_num = commentData.zan_num + 1
        commentData.is_zan = 1
        fragment.dataAdapter.notifyItemChanged(position)
    }
}
