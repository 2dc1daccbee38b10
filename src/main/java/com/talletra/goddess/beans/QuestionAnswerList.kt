/*
 * A question with its id and text; avatar is nullable and defaults to an empty string.
 */
package com.talletra.goddess.beans

data class QuestionAnswerList(
    val id: String,
    val avatar: String? = "",
    val question: String
)
