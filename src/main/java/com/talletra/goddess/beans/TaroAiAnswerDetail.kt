/*
 * Groups a question and an avatar string with a list of answer entries, each carrying its own
 * cards.
 */
package com.talletra.goddess.beans

data class TaroAiAnswerDetail(
    val official_avatar: String,
    val question: String,
    val data_list: List<DataList>
) {
    /**
     * Card entries reuse the TaroIntro.TaroCardList type.
     */
    data class DataList(
        val answer_content: String,
        val id: Int,
        val status: Int,
        val card_list: List<TaroIntro.TaroCardList>
    )

    data class BtnInfo(
        val icon: String,
        val btn_name: String
    )
}
