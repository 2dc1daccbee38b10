/*
 * One score bar of the daily fortune chart: its name, colour and score (fractional), an optional
 * tip icon and the tip text shown when the icon is tapped.
 */
package com.talletra.goddess.beans.fortune

data class DailyFortuneScore(
    val name: String? = null,
    val color: String? = null,
    val score: Float = 0f,
    val tip_icon: String? = null,
    val tip_location_text: String? = null,
)
