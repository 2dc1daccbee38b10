/*
 * Holds selected options, text, date and option groups for yearly feedback; every field may be
 * null.
 */
package com.talletra.goddess.model_bean.report

import java.io.Serializable

data class FortuneYearFeedbackEntity(
    val option_selected: List<String>?,
    val content: String?,
    val date: String?,
    val option_list: List<FortuneYearFeedbackOptionEntity>?
) : Serializable
