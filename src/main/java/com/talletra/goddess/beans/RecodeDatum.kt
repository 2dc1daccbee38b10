/*
 * Groups four non-null strings into one immutable value, with rid listed first.
 */
package com.talletra.goddess.beans

data class RecodeDatum(
    val rid: String,
    val name: String,
    val comments: String,
    val avatar: String
)
