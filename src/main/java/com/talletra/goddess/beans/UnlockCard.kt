/*
 * Holds an unlocked reading: its tarot cards, answer text, id, status and official avatar.
 */
package com.talletra.goddess.beans

import com.talletra.goddess.model_bean.taro.TaroSaveInfo

data class UnlockCard(
    val card_list: List<TaroSaveInfo.TarotCards>,
    val answer_content: String,
    val id: Int,
    val status: Int,
    val official_avatar: String
)
