/*
 * Holds an astr_id, avatar and nickname, with recommend_num kept as a string.
 */
package com.talletra.goddess.beans

data class Astr(
    val astr_id: Int,
    val avatar: String,
    val nickname: String,
    val recommend_num: String
)
