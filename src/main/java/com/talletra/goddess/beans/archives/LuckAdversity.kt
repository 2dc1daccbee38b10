/*
 * Immutable value that pairs a name with a color, both kept as strings.
 */
package com.talletra.goddess.beans.archives

data class LuckAdversity(
    val color: String,
    val name: String
)
