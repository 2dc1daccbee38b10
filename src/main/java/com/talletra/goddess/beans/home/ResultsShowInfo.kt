/*
 * Holds images, text, status, an exchange flag and tab index; cost defaults to "0".
 */
package com.talletra.goddess.beans.home

data class ResultsShowInfo(
    val preview_img: String,
    val reality_img: String,
    val title: String,
    val desc: String,
    val status: Int,
    val img: String? = null,
    val cost: String? = "0",
    val isExchange: Boolean,
    val tab_index: Int
)
