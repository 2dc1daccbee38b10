/*
 * Tab record with icon, name, tids list, and isCheck defaulting false.
 */
package com.talletra.goddess.beans

data class Tab(
    val icon: String,
    val name: String,
    val tids: List<Int>,
    var isCheck:Boolean =false
)
