/*
 * The Compose content of the conversation history screen's empty view: a centred hint while there
 * are no records, otherwise one line per record with its nickname and last message.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.talletra.goddess.beans.MessageEntity

@Composable
fun ConversationHistoryScreen(list: List<MessageEntity.RecordList>) {
    if (list.isEmpty()) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text("暂无对话记录", color = Color.Gray)
        }
    } else {
        Column {
            list.forEach { Text("${it.nickname}: ${it.message}") }
        }
    }
}
