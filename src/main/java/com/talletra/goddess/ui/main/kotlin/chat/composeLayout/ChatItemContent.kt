/*
 * Renders one chat row by index. It looks up the message and draws ChatItem with the fixed width,
 * the feedback and click callbacks, and a selection action bound to the view model.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.talletra.goddess.beans.MessageEntity.TestAnswer
import com.talletra.goddess.beans.MessageEntity.TestChat
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel

class ChatItemContent(
    private val items: List<TestChat>,
    private val itemW: Float,
    private val showFeedbackDialog: (TestChat, TestAnswer) -> Unit,
    private val onClick: (TestAnswer) -> Unit,
    private val model: MainViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // A new SelectOptionAction is built on every call, and the scope parameter is not used.
        ChatItem(
            Modifier,
            itemW,
            item,
            SelectOptionAction(model),
            showFeedbackDialog,
            onClick
        )
    }
}
