/*
 * Holds fixed values in which only avatar may be null, while id and nickname are required.
 */
package com.talletra.goddess.beans

data class AstroInfo(
    val id: String,
    val avatar: String?,
    val nickname: String
)
