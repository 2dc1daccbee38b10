/*
 * Describes one player entry; every field is required and non-null, unlike the card beans.
 */
package com.talletra.goddess.beans

data class CheckPlayerList(
    val avatar: String,
    val id: Int,
    val link: String,
    val name: String,
    val score: Int,
    val status: Int,
    val target: String,
    val title: String
)
