/*
 * A single shared callback that accepts a ReplyList and does nothing.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import com.talletra.goddess.ui.answer.bean.ReplyList

internal object CommentReplyAddEmptyCallback : (ReplyList) -> Unit {
    override fun invoke(p1: ReplyList) {
    }
}
