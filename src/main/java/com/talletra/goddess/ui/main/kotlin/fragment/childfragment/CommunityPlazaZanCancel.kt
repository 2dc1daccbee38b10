/*
 * Removes a like: it sets is_zan to 0, lowers zan_num by one without going below zero, and redraws
 * the row.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import com.talletra.goddess.beans.CommunityPlazaEntity

internal class CommunityPlazaZanCancel(
    private val commentData: CommunityPlazaEntity.DataItem,
    private val fragment: CommunityPlazaFragment,
    private val position: Int,
) : Function0<Unit> {
    override fun invoke() {
        commentData.is_zan = 0
        // The count never drops below zero, so 0 stays 0 and 5 becomes 4.
        if (commentData.zan_num == 0) {
            commentData.zan_num = 0
        } else if ((commentData.zan_num - 1) < 0) {
            commentData.zan_num = 0
        } else {
            commentData.zan_num = commentData.zan_num - 1
        }
        fragment.dataAdapter.notifyItemChanged(position)
    }
}
