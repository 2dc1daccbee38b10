/*
 * Pairs required text with an optional icon, so code that reads icon must handle null.
 */
package com.talletra.goddess.beans

data class Tip(
    val icon: String?, // 图标，可能为空
    val text: String // 文本内容
)
