/*
 * Bundles a list of Content, a sub_title string and one TarotCard into one immutable value.
 */
package com.talletra.goddess.beans

data class ResultData(
    val content_list: List<Content>,
    val sub_title: String,
    val tarot_card: TarotCard
)
