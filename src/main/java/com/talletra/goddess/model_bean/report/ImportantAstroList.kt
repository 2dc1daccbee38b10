/*
 * Immutable Serializable record of text fields, with is_select and status held as Int rather than
 * Boolean.
 */
package com.talletra.goddess.model_bean.report

import java.io.Serializable

data class ImportantAstroList(
    val is_select: Int,
    val img: String,
    val title: String,
    val date_range: String,
    val content: String,
    val status: Int,
    val keywords: String
) : Serializable
