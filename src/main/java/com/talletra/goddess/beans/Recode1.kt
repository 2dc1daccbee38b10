/*
 * Holds only avatar and name as non-null strings, compared by value like Recode.
 */
package com.talletra.goddess.beans

data class Recode1(
    val avatar: String,
    val name: String
)
