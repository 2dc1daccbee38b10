/*
 * Holds one ad entry: its image, target and link.
 */
package com.talletra.goddess.ui.answer.bean

data class ADView(
    val img: String,
    val target: String,
    val link: String
)
