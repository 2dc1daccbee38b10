/*
 * Pairs one feedback title with its non-null list of option items.
 */
package com.talletra.goddess.model_bean.report

import java.io.Serializable

data class FortuneYearFeedbackOptionEntity(
    val title: String,
    val option: List<FortuneYearFeedbackOptionItemEntity>
) : Serializable
