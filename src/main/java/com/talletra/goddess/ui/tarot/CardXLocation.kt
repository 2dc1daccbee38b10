package com.talletra.goddess.ui.tarot

/**
 * 存储牌的X轴位置
 */
data class CardXLocation(var startX: Int, var endX: Int)
