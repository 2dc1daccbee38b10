/*
 * Adapts a per-entity content-type function to the index-based form by reading items at the given
 * index. Null content types are passed through unchanged.
 */
package com.talletra.goddess.ui.consult.activity

import com.talletra.goddess.beans.ChatDetailList

class ChatContentItemTypes(private val contentType: (ChatDetailList.ChatDetailsEntity) -> Any?,private val items: List<ChatDetailList.ChatDetailsEntity>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
