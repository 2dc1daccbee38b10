/*
 * Immutable item holding two Recode1 records, a Float star, status and link.
 */
package com.talletra.goddess.beans

data class HowToPursueItList(
    val id: Int,
    val link: String,
    val recode1: Recode1,
    val recode2: Recode1,
    val star: Float,
    val status: Int,
    val target: String,
    val title: String
)
