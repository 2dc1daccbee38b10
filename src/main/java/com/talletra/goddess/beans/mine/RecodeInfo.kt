/*
 * Pairs a title string with a value string, both non-null.
 */
package com.talletra.goddess.beans.mine

data class RecodeInfo(
    val title: String,
    val value: String
)
