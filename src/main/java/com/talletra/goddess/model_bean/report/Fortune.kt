/*
 * Plain data holder; is_bad_luck, fortune_up_tip, pid and lucky_tip may be null.
 */
package com.talletra.goddess.model_bean.report

data class Fortune(
    val color: String,
    val name: String,
    val score: Int,
    val is_bad_luck: Int?,
    val fortune_up_tip: String?,
    val pid: Int?,
    val lucky_tip: String?
)
