/*
 * Holds mood calendar data: days tagged with a color and time, plus named mood colors.
 */
package com.talletra.goddess.beans

data class GetMoodCalendar(
    val day_list: List<DayList>?,
    val mood_type_list: List<MoodTypeList>?
) {
    data class DayList(
        val color: String,
        val time: String
    )

    data class MoodTypeList(
        val color: String,
        val name: String
    )
}
