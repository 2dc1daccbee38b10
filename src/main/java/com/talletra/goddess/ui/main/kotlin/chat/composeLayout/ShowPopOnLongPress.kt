/*
 * The press offset is ignored; the haptic fires before showPop.value = true, whatever showPop
 * currently holds.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** 长按回调：震动并置位弹窗显示标志。 */
internal class ShowPopOnLongPress(
    private val haptics: HapticFeedback,
    private val showPop: MutableState<Boolean>
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        showPop.value = true
    }
}
