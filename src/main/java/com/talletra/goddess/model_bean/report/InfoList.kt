/*
 * Holds a title and its content text; Serializable, so instances can go through Java
 * serialization.
 */
package com.talletra.goddess.model_bean.report

import java.io.Serializable

data class InfoList(
    val title: String,
    val content: String
):Serializable
