/*
 * An immutable record of one item, with button text, cost, images and status.
 */
package com.talletra.goddess.beans.home

/**
 * Only adorn may be null; every other field must be supplied.
 */
data class Item(
    val adorn: String?,
    val btn_text: String,
    val btn_tip: String,
    val cost: String,
    val des: String,
    val id: String,
    val img: String,
    val preview_img: String,
    val reality_img: String,
    val status: Int,
    val title: String
)
