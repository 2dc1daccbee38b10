/*
 * Home data of the good-occasion screen: today's date on the server, whether new messages wait,
 * and the tabs with the tags each tab groups by id.
 */
package com.talletra.goddess.beans

data class GoodOccasionEntity(
    val current_date: String,
    val new_msg: Int,
    val tabs: List<Tab>,
    val tags: List<Tag>
)
