/*
 * One row of a consultation's details: its type (2 can be copied; the rating type reads des as a
 * number), title, the consultant's name and avatar, and the text des.
 */
package com.talletra.goddess.beans

data class ConsultInfo(
    val type: Int = 0,
    val title: String? = null,
    val name: String? = null,
    val avatar: String? = null,
    val des: String = "",
)
