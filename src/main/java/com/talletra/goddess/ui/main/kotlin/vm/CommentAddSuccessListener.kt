/*
 * Handles a successful comment add: posts the returned UserInfo on the
 * refreshCommunityCommentForId bus channel, then runs the given callback.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import eventbus.MessageBus
import com.talletra.goddess.ui.answer.bean.UserInfo

class CommentAddSuccessListener(private val onSuccess: () -> Unit) :
    (UserInfo) -> Unit {
    override fun invoke(it: UserInfo) {
        MessageBus.of("refreshCommunityCommentForId").post(it)
        onSuccess()
    }
}
