/*
 * Carries only card_id, direction and index, each null unless given.
 */
package com.talletra.goddess.beans

data class CardInfoEntity2(
    val card_id: Int? = null,
    val direction: Int? = null,
    val index: Int? = null,
)
