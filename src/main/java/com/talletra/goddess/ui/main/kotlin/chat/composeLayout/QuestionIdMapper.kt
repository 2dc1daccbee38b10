/*
 * Returns a question's id, used as its lazy-list key; ids must be unique per page.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import com.talletra.goddess.beans.MessageEntity

internal object QuestionIdMapper : (MessageEntity.CommonProblemQuestionList) -> Any {
    override fun invoke(item: MessageEntity.CommonProblemQuestionList) = item.id
}
