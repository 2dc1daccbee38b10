/*
 * Immutable data class holding a button's name, target and link strings.
 */
package com.talletra.goddess.beans.home

data class BtnInfo(
    val name: String,
    val target: String,
    val link: String
)
