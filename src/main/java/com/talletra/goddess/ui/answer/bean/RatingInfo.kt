/*
 * The evaluation tags offered for one star level.
 */
package com.talletra.goddess.ui.answer.bean

data class RatingInfo(
    val level: Int = 0,
    val tags: List<Tags>? = null,
)
