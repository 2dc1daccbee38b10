package com.example.module_ui.draggablelayout

/** 是否包含指定数据 */
inline fun Int.contains(vararg numbers: Int) = numbers.contains(this)
