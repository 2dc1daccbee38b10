/*
 * Immutable hot-ranking value that holds hot_num as text and sign as an integer.
 */
package com.talletra.goddess.ui.live.video.bean

data class HotRankingBean(
    val hot_num: String,
    val sign: Int
)
