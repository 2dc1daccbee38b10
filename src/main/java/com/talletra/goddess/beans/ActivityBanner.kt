/*
 * Immutable holder for a banner's name, description, image, link and target.
 */
package com.talletra.goddess.beans

data class ActivityBanner(
    val des: String,
    val img: String,
    val link: String,
    val name: String,
    val target: String
)
