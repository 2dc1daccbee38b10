/*
 * Holds one option's id and option_name; Serializable so it can go through Java object
 * serialization.
 */
package com.talletra.goddess.model_bean.report

import java.io.Serializable

data class FortuneYearFeedbackOptionItemEntity(
    val id: String,

    val option_name: String,
) : Serializable
