/*
 * Immutable record of non-null icon, link and target strings; only title and type may be null.
 */
package com.talletra.goddess.beans

data class BtnInfo(
    val icon: String,
    val link: String,
    val target: String,
    val title: String?,
    val type: Int?
)
