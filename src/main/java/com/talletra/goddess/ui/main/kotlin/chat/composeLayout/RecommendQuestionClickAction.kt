/*
 * Click handler for a recommended question that first checks model.isExpanded: when it is false,
 * the login screen opens and no callback runs; otherwise it follows the same null-or-ChatInput
 * rule as QuestionClickAction.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import android.content.Context
import android.content.Intent
import androidx.compose.ui.text.input.TextFieldValue
import com.talletra.goddess.beans.ChatInput
import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel

internal class RecommendQuestionClickAction(
    private val model: MainViewModel,
    private val context: Context,
    private val question: MessageEntity.RecommendQuestion.Lists,
    private val onClick: (ChatInput?) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (!model.isExpanded) {
            Intent(context, LoginActivity::class.java).also {
                // NEW_TASK is needed because context may not be an Activity, and starting an
                // activity from a non-Activity context requires this flag.
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(it)
            }
            return
        }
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
