/*
 * Click handler for a common-problem question: it decides whether the caller gets null or a
 * ChatInput carrying the question text and its replace_list.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.ui.text.input.TextFieldValue
import com.talletra.goddess.beans.ChatInput
import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel

internal class QuestionClickAction(
    private val question: MessageEntity.CommonProblemQuestionList,
    private val model: MainViewModel,
    private val onClick: (ChatInput?) -> Unit
) : () -> Unit {
    override fun invoke() {
        handleClick()
    }

    private fun handleClick() {
        // Null is sent only when is_recode is 1 and questionText is empty or exactly "0"; for
        // example, is_recode 1 with "abc" still builds a ChatInput.
        if (question.is_recode == 1 && (model.questionText.value == "0" || model.questionText.value.isEmpty())) {
            onClick(null)
        } else {
            onClick(
                ChatInput(
                    false,
                    TextFieldValue(question.question),
                    question.replace_list
                )
            )
        }
    }
}
