/*
 * Immutable record of one card's image, tips text and name.
 */
package com.talletra.goddess.model_bean.taro

data class TarotHistoryCardInfo(
    val img: String,
    val tips: String,
    val name: String
)
