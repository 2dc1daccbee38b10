/*
 * Describes a tarot card for display; every field defaults to null, so any of them may be absent.
 */
package com.talletra.goddess.beans

data class TarotCards(
        val img: String? = null,
        val tips: String? = null,
        val name: String? = null,
        val location: String? = null,
        val keyword: String? = null,
        val content: String? = null,
        val desc: String? = null
)
