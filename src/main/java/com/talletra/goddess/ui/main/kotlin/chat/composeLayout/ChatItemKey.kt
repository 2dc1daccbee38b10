/*
 * Uses each message's chat id as its list key.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import com.talletra.goddess.beans.MessageEntity.TestChat

object ChatItemKey : Function1<TestChat, Any> {
    override fun invoke(msg: TestChat): Any {
        return msg.chat_id
    }
}
