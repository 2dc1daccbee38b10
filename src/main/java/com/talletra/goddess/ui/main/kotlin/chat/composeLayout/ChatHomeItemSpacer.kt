/*
 * Adds a fixed 20dp vertical gap between lazy list items. Unlike the lambda in AudioChatLayout,
 * the LazyItemScope arrives as an ordinary argument rather than as a receiver.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ChatHomeItemSpacer {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        return Spacer(
            modifier = Modifier.height(20.dp)
        )
    }
}
