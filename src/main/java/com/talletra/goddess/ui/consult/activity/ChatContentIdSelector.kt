/*
 * Key selector for chat entries that returns the entity's id, so each list key stays with its
 * message when items shift.
 */
package com.talletra.goddess.ui.consult.activity

import com.talletra.goddess.beans.ChatDetailList

internal object ChatContentIdSelector : (ChatDetailList.ChatDetailsEntity) -> Any {
    override fun invoke(entity: ChatDetailList.ChatDetailsEntity): Any {
        return entity.id
    }
}
