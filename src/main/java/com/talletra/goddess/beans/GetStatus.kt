/*
 * Pairs a text content string with an integer num value.
 */
package com.talletra.goddess.beans

data class GetStatus(
    val content: String,
    val num: Int
)
