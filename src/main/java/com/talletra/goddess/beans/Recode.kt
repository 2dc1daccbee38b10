/*
 * Holds three non-null strings as one immutable value that data-class equality compares field by
 * field.
 */
package com.talletra.goddess.beans

data class Recode(
    val asc: String,
    val avatar: String,
    val name: String
)
