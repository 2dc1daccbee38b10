/*
 * A reward choice of the ask-a-question page: gid, type (0 shows an image card), price with an
 * activity price ("0" when none), the card's description, its selected description and images.
 */
package com.talletra.goddess.ui.answer.bean

data class AstroPrice(
    val gid: String? = null,
    val type: Int = 0,
    val price: String? = null,
    val active_price: String? = null,
    val des: String? = null,
    val selected_des: String? = null,
    val img: String? = null,
    val level_img: String? = null,
)
