/*
 * Holds one dayun entry; only is_select is mutable, and shishen may be null.
 */
package com.talletra.goddess.beans.archives

data class Dayun(
    val h1: String,   // 第一行提示
    val h2: String,   // 第二行提示
    var is_select: Int,   // 是否被选中
    val shishen: List<String>?,  // 十神
    val tian_di: List<String>,   // 天盘地盘
    val replace: ReplaceDayun
)
