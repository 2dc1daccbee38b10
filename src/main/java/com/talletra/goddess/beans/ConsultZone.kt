/*
 * Holds an image, a link and a target as three required non-null strings.
 */
package com.talletra.goddess.beans

data class ConsultZone(
    val img: String,
    val link: String,
    val target: String,
)
