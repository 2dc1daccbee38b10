/*
 * Holds a nullable title and list, both defaulting to null, so no-argument construction works.
 */
package com.talletra.goddess.beans

data class AstroData(
    val title: String? = null,
    val recode_list: ArrayList<RecodeList>? = null,
)
