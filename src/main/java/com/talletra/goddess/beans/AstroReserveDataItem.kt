/*
 * Pairs a date and tab name with an optional AppointmentInfo and a required list of Time entries.
 * Both nested types are immutable data classes, and is_valid is kept as an Int.
 */
package com.talletra.goddess.beans

data class AstroReserveDataItem(
    val appointment_info: AppointmentInfo?,
    val date: String,
    val tab_name: String,
    val time_list: List<Time>
) {
    data class AppointmentInfo(
        val id: Int,
        val avatar: String,
        val name: String,
        val time_desc: String
    )

    data class Time(
        val content: String,
        val id: Int,
        val is_valid: Int
    )
}
