/*
 * Ignores the CommentData it receives and posts null on the bus under a fixed key.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import com.talletra.goddess.ui.answer.bean.CommentData
import eventbus.MessageBus

internal object CommentRefreshCallback : (CommentData) -> Unit {
    override fun invoke(it: CommentData) {
        MessageBus
            .get("refreshCommunity2")
            .post(null)
    }
}
