/*
 * Holds a title and a description, both nullable and defaulting to null, so a no-argument
 * construction works.
 */
package com.talletra.goddess.beans

data class CommonQuestionList(
    val title: String? = null,
    val desc: String? = null
)
