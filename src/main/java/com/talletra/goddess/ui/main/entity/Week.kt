/*
 * The week section of a constellation page: title, introduction and content.
 */
package com.talletra.goddess.ui.main.entity

data class Week(
    val title: String? = null,
    val introduction: String? = null,
    val content: String? = null,
)
