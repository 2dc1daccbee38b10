/*
 * Immutable record that groups question and title text with a nested list of TarotCards entries;
 * num and the list's size are stored independently.
 */
package com.talletra.goddess.model_bean.taro

data class TaroSaveInfo(
    val tarot_id: Int,
    val type_id: Int,
    val tarot_cards: List<TarotCards>,
    val num: Int,
    val question: String,
    val title: String,
    val btn_name: String,
    val use_num: Int
) {
    /**
     * One card entry, whose btn_name is held apart from the outer one.
     */
    data class TarotCards(
        val location: Int,
        val direction: Int,
        val keyword: String,
        val desc: String,
        val name: String,
        val tip: String,
        val status: Int,
        val btn_name: String,
        val img: String
    )
}
