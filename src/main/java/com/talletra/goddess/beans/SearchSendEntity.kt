/*
 * Immutable three-field data holder: a Double chat_id, text content and an Int stream.
 */
package com.talletra.goddess.beans

data class SearchSendEntity(
    val chat_id: Double,
    val content: String,
    val stream: Int
)
