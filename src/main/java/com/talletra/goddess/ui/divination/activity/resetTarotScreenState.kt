/*
 * Restores the tarot screen's shared draw state when the reset flag is set. It then clears that
 * flag through the callback, so one reset request clears the state once.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.talletra.goddess.beans.divination.TarotCardDrawInfo
import com.talletra.goddess.ui.divination.TarotCard2


suspend fun resetTarotScreenState(
    resetAllValues: Boolean,
    activeCard: MutableState<TarotCard2?>,
    tarotCardInfo: MutableState<TarotCardDrawInfo?>,
    isDragging: MutableState<Boolean>,
    horizontalOffset: MutableFloatState,
    hasExpandedCard: MutableState<Boolean>,
    slotId: MutableIntState,
    finishCard: MutableState<Boolean>,
    updateResetAllValues: (resetValue:Boolean) -> Unit) {

    if (resetAllValues) {
        activeCard.value=null
        tarotCardInfo.value=null

        isDragging.value=false
        // Starting values are not zero: the horizontal offset goes back to 180f and the slot to 1.
        horizontalOffset.floatValue=180f
        hasExpandedCard.value=false
        slotId.value=1
        finishCard.value=false
        // 清除重置标记
        updateResetAllValues(false)
    }
}
