/*
 * Combines ScoreData, a SuggestData list and an optional BtnData with integer is_unlock and
 * vip_level values and two text fields.
 */
package com.talletra.goddess.beans.archives

data class RelationDetailBean(
    val btn_data: BtnData?,
    val is_unlock: Int,
    val recode_tip: String,
    val score_data: ScoreData,
    val suggest_data: List<SuggestData>,
    val toast_text: String,
    val vip_level: Int
)
