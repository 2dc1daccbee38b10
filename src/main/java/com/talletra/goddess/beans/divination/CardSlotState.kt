package com.talletra.goddess.beans.divination

import androidx.compose.ui.geometry.Offset
import com.talletra.goddess.ui.divination.TarotCard2

/**
 * 卡牌槽位状态数据类
 */
data class CardSlotState(
    val id: Int = -1,
    var card: TarotCard2?,
    val size: Offset = Offset.Zero,
    val position: Offset = Offset.Zero
)
