/*
 * Carries unlock progress: day and month lists, counts and display text.
 */
package com.talletra.goddess.beans

data class UnlockData(
    val day_list: List<Day>,
    val month_list: List<Int>,
    val day_num: Int,
    val unlocked_day: Int,
    val des: String,
    val title: String
)
