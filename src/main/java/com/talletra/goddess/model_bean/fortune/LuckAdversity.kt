/*
 * Parcelable pair of a name and a colour string, both nullable.
 */
package com.talletra.goddess.model_bean.fortune

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LuckAdversity(val name: String?,
                         val color: String?
) : Parcelable
