/*
 * Groups five non-null strings with the integers tip_type and unread_num into one value.
 */
package com.talletra.goddess.model_bean.home

data class HomeInteractMessageInfo(
    val title: String,
    val icon: String,
    val content: String,
    val tip_type: Int,
    val unread_num: Int,
    val target: String,
    val link: String
)
