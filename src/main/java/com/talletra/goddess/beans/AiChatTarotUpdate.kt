/*
 * Carries a tarot chat question with its chat id and type id.
 */
package com.talletra.goddess.beans

data class AiChatTarotUpdate(
    val question: String,
    val chat_id: Double,
    val type_id: String,
)
