/*
 * Immutable history record made only of string fields, where tag alone may be null and every other
 * field is non-null.
 */
package com.talletra.goddess.model_bean.taro

data class QuestionHistoryEntity(
    val id: String,
    val question: String,
    val create_time: String,
    val tag: String?,
    val draw_name: String,
    val name: String,
    val bg_img: String,
    val draw_name_color: String,)
