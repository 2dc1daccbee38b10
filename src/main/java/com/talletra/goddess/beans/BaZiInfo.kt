/*
 * Mutable data holder for one text string and one color string, both non-null.
 */
package com.talletra.goddess.beans

data class BaZiInfo(
    var txt: String,
    var color: String
)
