/*
 * Holds a question with its answer content, status and avatar, plus nested display data.
 */
package com.talletra.goddess.beans

data class UnlockQuestion(
    val answer_content: String,
    val question: String,
    val status: Int,
    val official_avatar: String,
    var draw_data : DrawData
){
    data class DrawData(
        val draw_name: String,
        val bg_img: String,
        val draw_name_color: String
    )
}
