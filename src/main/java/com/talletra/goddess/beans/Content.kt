/*
 * Pairs a required desc string with a required title_img string.
 */
package com.talletra.goddess.beans

data class Content(
    val desc: String,
    val title_img: String
)
