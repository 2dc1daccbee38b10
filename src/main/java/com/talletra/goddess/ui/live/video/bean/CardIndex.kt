/*
 * Wraps an optional list of CardList entries in one object.
 */
package com.talletra.goddess.ui.live.video.bean

data class CardIndex(
    val card_list: List<CardList>? = null
)
