/*
 * Immutable record of one question entry, with its price held as a String.
 */
package com.talletra.goddess.model_bean.report

import java.io.Serializable

data class QuestionList(
    val question_name: String,
    val is_merge: Int,
    val price: String,
    val gid: Int,
    val question_type: Int
) : Serializable
