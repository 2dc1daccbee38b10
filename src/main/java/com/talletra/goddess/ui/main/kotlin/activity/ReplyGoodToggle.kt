/*
 * Flips the like state of one child reply, moves good_num by one in the matching direction and
 * redraws that reply in its adapter.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import com.talletra.goddess.ui.answer.bean.ReplyList
import com.talletra.goddess.ui.collsteation.adapter.ConstellationDiscussCommentReplayAdapter

class ReplyGoodToggle(
    private val item: ReplyList,
    private val adapter: ConstellationDiscussCommentReplayAdapter,
    private val childPos: Int
) : Function0<Unit> {
    override fun invoke() {
        item.is_good = if (item.is_good == 1) 0 else 1
        // A null good_num counts as 0, so unliking from 0 gives -1, which the check below clamps
        // to 0.
        item.good_num = if (item.is_good == 0) {
            (item.good_num ?: 0) - 1
        } else {
            (item.good_num ?: 0) + 1
        }
        if ((item.good_num ?: 0) < 0) {
            item.good_num = 0
        }
        adapter.notifyItemChanged(childPos)
    }
}
