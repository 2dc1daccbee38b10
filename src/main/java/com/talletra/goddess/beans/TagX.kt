/*
 * Holds a tag name with two colour strings, compared and copied by value.
 */
package com.talletra.goddess.beans

data class TagX(
    val bg_color: String,
    val color: String,
    val name: String
)
