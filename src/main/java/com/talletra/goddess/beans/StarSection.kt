/*
 * Immutable record pairing a float star value with four text fields.
 */
package com.talletra.goddess.beans

data class StarSection(
    val res: String,
    val star: Float,
    val tag: String,
    val tag_pre: String,
    val title: String
)
