/*
 * Parcelable holder for a button's name, target and link, any of which may be null.
 */
package com.talletra.goddess.model_bean.fortune

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BtnData(val name: String?,
                   val target: String?,
                   val link: String?) : Parcelable
