/*
 * Holds tabbed tarot intro data read with Gson; each tab carries recommended questions and a list
 * of cards.
 */
package com.talletra.goddess.beans

import com.google.gson.annotations.SerializedName

/**
 * JSON key tab_list maps to tabList; the other fields match their keys by name.
 */
data class TaroIntro(@SerializedName("tab_list")val tabList: List<TaroTab>) {
    data class TaroTab(
        val tab_name: String,
        val recommend_question_list: List<String>,
        val list: List<TaroCardList>
    )
    data class TaroCardList(
        val type_id: Int,
        val img: String,
        val name: String,
        val intro: String,
        val icon:String?
    )
}
