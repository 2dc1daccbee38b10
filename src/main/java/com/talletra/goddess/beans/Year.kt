/*
 * Title and description with a time_list whose ArrayList contents stay mutable.
 */
package com.talletra.goddess.beans

data class Year(
    val title: String,
    val des: String,
    val time_list: ArrayList<String>
)
