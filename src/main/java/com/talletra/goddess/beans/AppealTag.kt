/*
 * Pairs an integer id with a name, compared by value.
 */
package com.talletra.goddess.beans

data class AppealTag(
    val id: Int,
    val name: String
)
