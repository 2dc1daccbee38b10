/*
 * Playback details: audio source, status, id, timing values, an optional live avatar and a
 * signature.
 */
package com.talletra.goddess.beans

data class GetPlayMediaInfo(
    val audio: String,
    val status: Int,
    val id: Int,
    val start_duration: Int,
    val duration: Int,
    val live_avatar: String?,
    val sts_sign:String,
)
