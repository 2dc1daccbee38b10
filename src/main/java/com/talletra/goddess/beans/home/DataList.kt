/*
 * Holds one page of LuckyStarRecordTopInfoData along with its paging counters; every field is
 * non-null.
 */
package com.talletra.goddess.beans.home

data class DataList(
    val current_page: Int,
    val data: List<LuckyStarRecordTopInfoData>,
    val last_page: Int,
    val per_page: Int,
    val total: Int
)
