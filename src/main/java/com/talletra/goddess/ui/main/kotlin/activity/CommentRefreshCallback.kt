/*
 * Ignores the CommentData it receives and always calls a_2.a with a fixed key, then b with null.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import com.talletra.goddess.ui.answer.bean.CommentData
import eventbus.MessageBus

internal object CommentRefreshCallback : (CommentData) -> Unit {
    override fun invoke(it: CommentData) {
        a_2
            .a("refreshCommunity2")
            .b(null)
    }
}
