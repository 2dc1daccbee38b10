/*
 * Holds a title, content text and an integer status, all non-null.
 */
package com.talletra.goddess.model_bean.report

import java.io.Serializable

data class FortuneLogicUpdateEntity(
    val title: String,
    val content: String,
    val status: Int
):Serializable
