/*
 * Immutable pair of a target string and a link string, compared by value.
 */
package com.talletra.goddess.ui.answer.bean

data class TargetLink(
    val target: String,
    val link: String
)
