/*
 * Pairs a slot id, which defaults to -1, with an optional card and optional draw info.
 */
package com.talletra.goddess.beans.divination

import com.talletra.goddess.ui.divination.TarotCard2

data class CardSlot(
    val id: Int = -1,
    var card: TarotCard2?,
    var tarotCardInfo: TarotCardDrawInfo?
)
