/*
 * Returns a lambda that forwards each reply-list result unchanged to the given callback.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import com.talletra.goddess.ui.answer.bean.CommentReplyListInfo

fun onCommentReplyListSuccess(onSuccess: (CommentReplyListInfo) -> Unit): (CommentReplyListInfo) -> Unit = {
    onSuccess(it)
}
