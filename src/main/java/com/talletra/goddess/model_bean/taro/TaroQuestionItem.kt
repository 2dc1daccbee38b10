/*
 * Immutable question record; its generated equality compares all eight constructor fields,
 * including tip_list.
 */
package com.talletra.goddess.model_bean.taro

data class TaroQuestionItem(
    val id: String,
    val question: String,
    val type: Int,
    val desc: String,
    val flag: Int,
    val img: String,
    val num: String,
    val tip_list: List<String>
)
