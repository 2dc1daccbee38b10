/*
 * Detail of one good-occasion record (also the 72-pattern decision answer): its title and text,
 * the months and days it covers and, when the archive changed, the unlock information; the
 * 72-pattern answer's sections come in list.
 */
package com.talletra.goddess.beans

data class GoodTimeRecordDetail(
    val title: String?,
    val des: String?,
    val day_num: Int?,
    val month_list: List<Int>?,
    val day_list: List<Day>?,
    val unlock_recode_info: UnlockRecodeInfo?,
    val list: List<ListEntity>? = null
)
