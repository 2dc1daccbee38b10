/*
 * One good-time entry of a day: its label, colour and the times it spans.
 */
package com.talletra.goddess.beans

class GoodTime(
    val time_des: String? = null,
    val color: String? = null,
    val times: String? = null
)
