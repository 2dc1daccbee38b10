/*
 * Passes each received ReplyList unchanged to the wrapped success action.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import com.talletra.goddess.ui.answer.bean.ReplyList

internal class CommentReplyAddCallback(
    private val onSuccess: (ReplyList) -> Unit
) : (ReplyList) -> Unit {
    override fun invoke(it: ReplyList) {
        onSuccess.invoke(it)
    }
}
