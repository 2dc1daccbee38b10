/*
 * An indexed question with its id, integer type, description, type icon and name, and avatar
 * strings.
 */
package com.talletra.goddess.beans

data class QuestionAnswerIndexEntity(
    val id: String,
    val question: String,
    val question_type: Int,
    val avatar_list: List<String>,
    val des: String,
    val qt_icon: String,
    val qt_name: String
)
