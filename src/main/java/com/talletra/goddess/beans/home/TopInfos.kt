/*
 * Holds fields much like TopInfo, plus notice. The only optional field is sign_btn, a nested
 * TopInfo that defaults to null.
 */
package com.talletra.goddess.beans.home

data class TopInfos(
    val expire_soon_num: Int,
    val have_num: Int,
    val status: Int,
    val last_time: Int,
    val img: String,
    val target: String,
    val link: String,
    val sign_btn: TopInfo? = null,
    val notice: String
)
