/*
 * The charts a question is asked about: one archive id, or two for a pair, and the mode (1 single,
 * 2 pair).
 */
package com.talletra.goddess.ui.answer.bean

data class AstroDataInfo(
    val id1: String? = null,
    val id2: String? = null,
    val type: Int = 0,
)
