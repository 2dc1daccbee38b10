/*
 * Holds a month's fortune: stage lists split into in-progress, predicted and ended, plus time data
 * and unlock and update details.
 */
package com.talletra.goddess.model_bean.report

/**
 * Only time and unlock_status are non-nullable; every other field may be null.
 */
data class MonthFortuneInfo(
    val time: List<String>,
    val time_range: TimeRangeEntity?,
    val underway_fortune: List<MonthFortuneStageEntity>?, //进行中
    val predicted_fortune: List<MonthFortuneStageEntity>?, //预测中
    val completed_fortune: List<MonthFortuneStageEntity>?, //已结束
    val unlock_num: String?,
    val unlock_status: Int,
    val unlock_tips: FortuneUnlockTipsEntity?,
    val update_logic: FortuneLogicUpdateEntity?,
    val active_switch: FortuneDayActiveEntity?,
    val unlock_recode_info: UnLockRecodeInfo?
)
