/*
 * Holds a button's link, display name and target as immutable strings.
 */
package com.talletra.goddess.beans.archives

data class BtnData(
    val link: String,
    val name: String,
    val target: String
)
