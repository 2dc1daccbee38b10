/*
 * Composable hint that shows either how many pre-consultation messages can still be sent or that
 * sending is currently unavailable.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel

class SendHintText(private val model: ChatDetailsViewModel) : @Composable () -> Unit {
    /**
     * Any count of zero or less, negatives included, selects the unavailable text; a count of 3
     * puts 3 into the remaining-count text.
     */
    @Composable
    override fun invoke() {
        // Show remaining count or disabled hint
        Text(
            text = if (model.remainingNum > 0)
                "预沟通还可发送${model.remainingNum}条消息"
            else
                "当前不可发送消息",
            fontSize = 14.sp,
            color = colorResource(R.color.text_hint)
        )
    }
}
