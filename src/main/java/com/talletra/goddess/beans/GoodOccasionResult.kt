/*
 * Answer of the good-occasion simulation: who it was computed for and when, the month analyses
 * (as given and optimized), the unlocked days and the offer to unlock later days.
 */
package com.talletra.goddess.beans

data class GoodOccasionResult(
    val status: Int,
    val base_analyz_work: BaseAnalyzWork?,
    val month_analyz_work: List<MonthAnalyzWork?>?,
    val optimization_month_analyz_work: List<MonthAnalyzWork?>?,
    val unlock_data: UnlockData?,
    val delay_unlock_data: DelayUnlockData?
) {
    data class BaseAnalyzWork(
        val individual_name: String?,
        val couple_name: String?,
        val start_tm: String?,
        val end_tm: String?
    )

    data class MonthAnalyzWork(val date: String?, val des: String?)

    data class UnlockData(
        val title: String?,
        val des: String?,
        val day_num: String?,
        val unlocked_day: String?,
        val month_list: List<Int>?,
        val day_list: List<Day>?
    )

    data class DelayUnlockData(
        val title: String?,
        val des: String?,
        val des2: String?,
        val des2_replace1: String?,
        val des2_replace2: String?,
        val day_num: String?,
        val unlock_day: String?,
        val delay_date: String?,
        val delay_des: String?,
        val btn_name: String?,
        val btn_name_des: String?,
        val btn_due_state: String?,
        val target: String?,
        val link: String?
    )
}
