/*
 * Immutable record of an icon, name, integer star level and tip text with its link.
 */
package com.talletra.goddess.model_bean.report

data class ReviveDay(
    val icon_url: String,
    val name: String,
    val star_level: Int,
    val tips: String,
    val tips_url: String
)
