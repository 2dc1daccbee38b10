/*
 * Builds the callback that fills the shared card info for the current pick.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.talletra.goddess.beans.divination.TarotCardDrawInfo
import com.talletra.goddess.ui.divination.TarotCard2
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitch2ViewModel

fun tarotCardInfoLoader(
    model: NewTaroSwitch2ViewModel,
    tarotCardInfo: MutableState<TarotCardDrawInfo?>,
    slotId: MutableIntState,
    card: TarotCard2
): (TarotCardDrawInfo?) -> Unit {
    return {
        // Once the model is loaded, the passed info is used; otherwise the argument is ignored and
        // the model draws with the current slot id and card id.
        if (model.isLoaded) {
            tarotCardInfo.value = it
        } else {
            tarotCardInfo.value = model.drawCard(slotId.intValue, card.id)
        }
    }
}
