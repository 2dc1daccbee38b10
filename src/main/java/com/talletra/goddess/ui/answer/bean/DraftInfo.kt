/*
 * The question draft kept as JSON between visits: the question, its supplement, the image paths
 * and the chosen archive ids.
 */
package com.talletra.goddess.ui.answer.bean

data class DraftInfo(
    val question: String?,
    val supplement: String?,
    val imgList: List<String>?,
    val archivesList: List<String>?,
)
