/*
 * Record mixing string fields with integer status, unlock_num and active_time; equality compares
 * every field.
 */
package com.talletra.goddess.beans.home

data class MainFindReportCard(
    val gid: String,
    val status: Int,
    val bg_img: String,
    val gcolor: String,
    val gname: String,
    val unlock_num: Int,
    val active_time: Int,
    val target: String,
    val link: String
) {
}
