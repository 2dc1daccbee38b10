/*
 * Holds a description, an integer type and two flags, both false by default.
 */
package com.talletra.goddess.beans.home

data class NoteTimeFortune(
    val desc: String? = null,
    val type: Int = 0,
    val whetherToBuyDailyLuck: Boolean = false,//代表是否购买每日运势，
    val doYouWantToWriteNotes: Boolean = false//代表是否写笔记
)
