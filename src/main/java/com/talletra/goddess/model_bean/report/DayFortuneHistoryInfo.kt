/*
 * Immutable record of one day's fortune history, grouping string lists, nested fortune, advice,
 * symbol and day lists, an Int status and unlock info.
 */
package com.talletra.goddess.model_bean.report

/**
 * Every property is a non-null val, so each value must be supplied when an instance is built and
 * cannot be reassigned afterward.
 */
data class DayFortuneHistoryInfo(
    val astro_icon_url: String,
    val astro_name: String,
    val astro_tips: List<String>,
    val forbid_name: List<String>,
    val fortune: List<String>,
    val fortune_advice: List<FortuneAdvice>,
    val fortune_list: List<Fortune>,
    val goddess_list: GoddessList,
    val luck_adversity: List<LuckAdversity>,
    val lucky_name: List<String>,
    val lucky_symbol: List<LuckySymbol>,
    val note_status: Int,
    val revive_day: List<ReviveDay>,
    val sun_in_sign: Int,
    val time: List<String>,
    val tips: String,
    val unlock_recode_info: UnLockRecodeInfo
)
