/*
 * Holds one content item with an id, two titles, text and its Astro entries.
 */
package com.talletra.goddess.beans

data class Info(
    val astro_list: List<Astro>,
    val content: String,
    val title1: String,
    val id: String,
    val title2: String
)
