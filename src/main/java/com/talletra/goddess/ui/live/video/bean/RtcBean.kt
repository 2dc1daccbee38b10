/*
 * Data class with a required, mutable id, question, status and two tips.
 */
package com.talletra.goddess.ui.live.video.bean

data class RtcBean(var rtc_id: Int, var question: String, var status: Int, var tip1: String, var tip2: String)
