/*
 * Describes one card: image, tip, title, description, button label, target and link.
 */
package com.talletra.goddess.ui.live.video.bean

data class CardList(
    val img: String?,
    val tip: String?,
    val title: String?,
    val desc: String?,
    val btn_name: String?,
    val target: String?,
    val link: String?
)
