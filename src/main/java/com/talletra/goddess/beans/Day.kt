/*
 * One day's date texts, week label, alert title and good-time entries.
 */
package com.talletra.goddess.beans

data class Day(
    val alert_title: String,
    val date: String,
    val date_des: String,
    val date_des2: String,
    val good_times: List<GoodTime>,
    val week: String
)
