/*
 * Holds two avatar/name pairs with relation, link and status fields; generated equality compares
 * all ten.
 */
package com.talletra.goddess.model_bean.natal

data class SynastryReport(
    val avatar1: String,
    val avatar2: String,
    val link: String,
    val name1: String,
    val name2: String,
    val relation: String,
    val id: Int,
    val status: Int,
    val target: String,
    val time_range: String
)
