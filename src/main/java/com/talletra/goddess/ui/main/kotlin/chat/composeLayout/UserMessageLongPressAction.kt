/*
 * Handles a long press on a user message by giving long-press haptic feedback, then opening the
 * pop-up through shared state.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

internal class UserMessageLongPressAction(
    private val haptics: HapticFeedback,
    private val showPopState: MutableState<Boolean>
) : Function1<Offset, Unit> {
    override fun invoke(offset: Offset) {
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        // Composables that read this state recompose and show the pop-up.
        showPopState.value = true
    }
}
