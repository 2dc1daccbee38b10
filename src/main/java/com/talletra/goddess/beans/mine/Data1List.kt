/*
 * One titled list entry with a link, a target type and keywords.
 */
package com.talletra.goddess.beans.mine

data class Data1List(
    val link: String,
    val love_keyword: List<String>,
    val target: String,
    val title: String
)
