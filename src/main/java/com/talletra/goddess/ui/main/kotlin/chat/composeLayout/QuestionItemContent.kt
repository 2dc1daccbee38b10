/*
 * Draws one question row in a lazy list: the item at the given index becomes a full-width rounded
 * chip whose text runs a QuestionClickAction for that question when clicked. The modifiers are
 * chained in steps, so the 16dp horizontal inset sits outside the background and the 12dp/8dp
 * padding sits inside it.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.beans.ChatInput
import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel

internal class QuestionItemContent(
    private val items: List<MessageEntity.CommonProblemQuestionList>,
    private val model: MainViewModel,
    private val onClick: (ChatInput?) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index stays in range because the list's count is set from this same list's size.
        val question = items[index]
        val baseModifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth()
        val backgroundModifier = baseModifier.background(
            color = colorResource(R.color.bg_chip_recommend_q),
            shape = RoundedCornerShape(8.dp)
        )
        // Padding applied after background pads inside the chip, so the text sits 12dp from its
        // sides and 8dp from top and bottom.
        val paddedModifier = backgroundModifier.padding(horizontal = 12.dp, vertical = 8.dp)
        Text(
            text = question.question,
            modifier = paddedModifier.noEffectClick(
                onClick = QuestionClickAction(question, model, onClick)
            ),
            color = colorResource(R.color.bg_try_step_accent),
            fontSize = 14.sp
        )
    }
}
