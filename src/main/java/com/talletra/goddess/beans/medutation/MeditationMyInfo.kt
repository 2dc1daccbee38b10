/*
 * Holds a user's meditation summary, made Parcelable so it can travel between Android components,
 * with one nested Parcelable record per listed date.
 */
package com.talletra.goddess.beans.medutation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MeditationMyInfo(
        val today_minute: Int,
        val total_time: Int,
        val total_day: Int,
        val total_time_unit: String,
        val max_running_days: Int,
        val tip: String?,//月圆月晦提示
        val meditate_data: List<MeditateData>,
        val crescent_num: Int,//月圆天数
        val bad_luck_num: Int//月晦天数
) : Parcelable {
        /**
         * The per-date flags are plain Ints; this class gives them no meaning or range.
         */
        @Parcelize
        data class MeditateData(
                val date: String,
                val is_crescent: Int,
                val is_bad_luck: Int
        ) : Parcelable
}
