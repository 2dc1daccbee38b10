/*
 * Singleton callback for comment reply lists.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import com.talletra.goddess.ui.answer.bean.CommentReplyListInfo

object CommentReplyListCallback : (CommentReplyListInfo) -> Unit {
    /**
     * Receives a reply list and leaves it untouched.
     */
    override fun invoke(p1: CommentReplyListInfo) {

    }
}
