/*
 * Turns a per-entity key function into a per-index one by looking up the entity in items. An index
 * outside items throws.
 */
package com.talletra.goddess.ui.consult.activity

import com.talletra.goddess.beans.ChatDetailList

class ChatContentItemKeys(private val key: (ChatDetailList.ChatDetailsEntity) -> Any,private val items: List<ChatDetailList.ChatDetailsEntity>): (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
