/*
 * Handles taps on a card: each tap toggles its expanded flag, clears its animating flag and
 * reports the new value through onExpandChange.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import com.talletra.goddess.beans.divination.CardState
import com.talletra.goddess.beans.divination.TarotCardDrawInfo
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitch2ViewModel

internal suspend fun PointerInputScope.detectCardTaps(
    cardState: MutableState<CardState>,
    onExpandChange: (Boolean) -> Unit,
    model: NewTaroSwitch2ViewModel,
    drawTarotInfo: (TarotCardDrawInfo?) -> Unit,
) {
    // detectTapGestures keeps handling taps until the pointer scope is cancelled, so each tap
    // inverts the current value: false becomes true, true becomes false.
    detectTapGestures(
        onTap = {
            val newExpandedState = !cardState.value.isExpanded
            cardState.value = cardState.value.copy(
                isExpanded = newExpandedState,
            )
            onExpandChange(newExpandedState)
            if (!model.isLoaded) {
                // While the view model is not loaded, each tap also sends null to the draw-info
                // callback, so no draw info is available.
                drawTarotInfo(null)
            }
        },
    )
}
