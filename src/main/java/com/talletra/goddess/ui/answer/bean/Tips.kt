/*
 * Immutable pair of a title and a description string, compared by value.
 */
package com.talletra.goddess.ui.answer.bean

data class Tips(
    val title: String,
    val des: String
)
