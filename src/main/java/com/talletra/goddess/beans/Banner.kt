/*
 * Immutable record of a banner's image, link, name and target, all non-null strings.
 */
package com.talletra.goddess.beans

data class Banner(
    val img: String,
    val link: String,
    val name: String,
    val target: String
)
