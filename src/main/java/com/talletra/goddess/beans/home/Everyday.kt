/*
 * Groups a non-null list of BtnList entries under a name and a tips string.
 */
package com.talletra.goddess.beans.home

data class Everyday(
    val list: List<BtnList>,
    val name: String,
    val tips: String
)
