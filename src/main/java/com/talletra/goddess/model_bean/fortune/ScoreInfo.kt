/*
 * An entry of a fortune section's score list: its name, score text, bar percent and bar colour.
 */
package com.talletra.goddess.model_bean.fortune

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ScoreInfo(val name: String?,
                     val score: String?,
                     val percent: Double,
                     val color: String?
) : Parcelable
