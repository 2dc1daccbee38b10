/*
 * Bumps one post's comment count by one and then redraws only that post's row in the fragment's
 * list adapter.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import com.talletra.goddess.beans.CommunityPlazaEntity

internal class CommunityPlazaCommentCountIncrement(
    private val commentData: CommunityPlazaEntity.DataItem,
    private val fragment: CommunityPlazaFragment,
    private val position: Int,
) : Function0<Unit> {
    override fun invoke() {
        commentData.comment_num = commentData.comment_num + 1
        // The position must still point at this post's row, or a different row is redrawn.
        fragment.dataAdapter.notifyItemChanged(position)
    }
}
