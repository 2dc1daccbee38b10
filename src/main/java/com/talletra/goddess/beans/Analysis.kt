/*
 * Holds a list of ListEntity entries together with a title image string.
 */
package com.talletra.goddess.beans

data class Analysis(
    val list: List<ListEntity>,
    val title_img: String
)
