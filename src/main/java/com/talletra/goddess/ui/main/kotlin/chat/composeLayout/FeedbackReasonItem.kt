/*
 * One reason of the voice chat's feedback dialog: its text and a round mark that is filled while
 * its id is among the selected ones; a tap hands the id to onClick. The quoted answer shows
 * without the mark. AudioChatButtonLabel is the dialog's submit label.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.beans.MessageEntity

@Composable
internal fun FeedbackReasonItem(
    modifier: Modifier,
    reason: MessageEntity.FeedbackReason,
    selectedIds: List<Int>,
    onClick: (Int) -> Unit,
    showMark: Boolean = true,
) {
    Row(
        modifier = modifier.fillMaxWidth().clickable { onClick(reason.id) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = reason.content, modifier = Modifier.weight(1f), color = Color(0xFF171725), fontSize = 13.sp)
        if (showMark) {
            val selected = reason.id in selectedIds
            Box(
                Modifier.size(16.dp)
                    .border(1.dp, Color(0xFF00D8D3), CircleShape)
                    .background(if (selected) Color(0xFF00D8D3) else Color.White, CircleShape)
            )
        }
    }
}

@Composable
internal fun AudioChatButtonLabel() {
    Text(text = "提交", color = Color.White, fontSize = 15.sp)
}
