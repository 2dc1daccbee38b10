/*
 * A rectification ready to be ordered: the time range, its events, the draft id reid and a status,
 * handed to the order screens as a Parcelable extra.
 */
package com.talletra.goddess.model_bean.rectification

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RectificationInfo(
    val start_time: String? = null,
    val end_time: String? = null,
    val events: List<RectificationEventInfo>? = null,
    val reid: String? = null,
    val status: Int = 0,
) : Parcelable
