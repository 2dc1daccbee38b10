/*
 * Holds a list and top info; either may be null.
 */
package com.talletra.goddess.beans.home

data class LuckyStarRecordEntity(
    val list: DataList?,
    val top_info: LuckyStarRecordTopInfo?
)
