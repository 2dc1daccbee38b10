/*
 * One named, colored entry with a Float score; content may be null.
 */
package com.talletra.goddess.beans.archives

data class X(
    val color: String,
    val name: String,
    val score: Float,
    val content: String?
)
