/*
 * Data class wrapping a single nullable compensation_text string.
 */
package com.talletra.goddess.beans.home

data class FirstInfo(
    val compensation_text: String?
)
