/*
 * Four required values: two integer counts, an image string and a notice string.
 */
package com.talletra.goddess.beans.home

data class LuckyStarRecordTopInfo(
    val expire_soon_num: Int,
    val have_num: Int,
    val img: String,
    val notice: String
)
