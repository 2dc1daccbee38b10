/*
 * Names a symbol and carries its description and an icon URL string.
 */
package com.talletra.goddess.model_bean.report

data class LuckySymbol(
    val desc: String,
    val icon_url: String,
    val name: String
)
