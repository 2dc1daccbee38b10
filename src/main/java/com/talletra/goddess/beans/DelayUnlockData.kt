/*
 * Holds button labels, descriptions, link and target as strings; even day_num and unlock_day are
 * strings, not numbers.
 */
package com.talletra.goddess.beans

data class DelayUnlockData(
    val btn_name: String,
    val btn_name_des: String,
    val day_num: String,
    val des: String,
    val des2: String,
    val des2_replace1: String,
    val des2_replace2: String,
    val link: String,
    val target: String,
    val title: String,
    val unlock_day: String
)
