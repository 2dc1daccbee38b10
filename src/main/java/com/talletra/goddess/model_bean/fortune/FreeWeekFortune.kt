/*
 * Bundles luck items with week, month and year fortunes; only the day fortune may be omitted,
 * defaulting to null.
 */
package com.talletra.goddess.model_bean.fortune

data class FreeWeekFortune(val luck_adversity: ArrayList<LuckAdversity>, val fortune_day: FortuneInfo? = null, val fortune_week: FortuneInfo, val fortune_month: FortuneInfo, val fortune_year: FortuneInfo)
