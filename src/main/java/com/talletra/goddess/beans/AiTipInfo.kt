/*
 * Pairs a color with content text; @Parcelize generates the Parcelable implementation.
 */
package com.talletra.goddess.beans

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AiTipInfo(val color: String, val content: String) : Parcelable
