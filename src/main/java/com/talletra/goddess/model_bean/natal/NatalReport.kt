/*
 * Immutable holder for one natal report; all nine fields are required, non-null constructor
 * parameters.
 */
package com.talletra.goddess.model_bean.natal

data class NatalReport(
    val active_time: Int,
    val bg_img: String,
    val gcolor: String,
    val gid: Int,
    val gname: String,
    val link: String,
    val status: Int,
    val target: String,
    val unlock_num: Int
)
