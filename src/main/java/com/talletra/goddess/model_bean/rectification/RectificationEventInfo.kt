/*
 * One event of a birth-time rectification: its server id (empty until saved), the event type, the
 * time it happened and an optional description. The screens edit it in place and keep copies.
 */
package com.talletra.goddess.model_bean.rectification

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RectificationEventInfo(
    var id: String? = null,
    var type: Int? = null,
    var time: String? = null,
    var desc: String? = null,
) : Parcelable
