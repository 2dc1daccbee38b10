/*
 * Pairs a message count with a description string and a color string.
 */
package com.talletra.goddess.beans.mine

data class InteractMsg(
    val msg_num: Int,
    val des: String,
    val des_color: String
)
