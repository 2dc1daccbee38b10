/*
 * Holds a title, an integer type and four nullable nested payloads.
 */
package com.talletra.goddess.beans.home

data class MainFindInfo(
    val title: String?,
    val list: List<List1>?,
    val list2: List2?,
    val list3: List<List3>?,
    val list4: List<List4>?,
    val type: Int
)
