/*
 * Sets the draw info for a card: when the model reports it is loaded, the supplied info is used as
 * is; otherwise the model draws a card for the current slot and this card's id.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.talletra.goddess.beans.divination.TarotCardDrawInfo
import com.talletra.goddess.ui.divination.TarotCard2
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitch2ViewModel

/**
 * 牌加载处理类
 */
internal class LoadCardInfoAction(
    private val model: NewTaroSwitch2ViewModel,
    private val tarotCardInfo: MutableState<TarotCardDrawInfo?>,
    private val slotId: MutableIntState,
    private val card: TarotCard2
) : (TarotCardDrawInfo?) -> Unit {
    override fun invoke(info: TarotCardDrawInfo?) {
        if (model.isLoaded){
            tarotCardInfo.value = info
        }else{
            // The passed-in info is ignored on this path.
            tarotCardInfo.value = model.drawCard(slotId.intValue, selectedId = card.id)
        }
    }
}
