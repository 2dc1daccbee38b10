/*
 * Immutable value grouping fortune, mood, note-time and tip data; mood_info, rank_tips and
 * server_time may be null.
 */
package com.talletra.goddess.beans

import com.talletra.goddess.ui.astrolable.kotlin.entity.List1

data class MoodIndex(
    val fortune_list:List<List1>,
    val mood_info:MoodInfo?,
    val mood_record_num_des:String,
    val note_times_list:List<NoteTimesList>,
    val rank_tips:List<String>?,
    val status:Int,
    val tip:Tip,
    val server_time:String?
)
