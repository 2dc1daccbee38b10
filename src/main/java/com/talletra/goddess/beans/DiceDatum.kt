/*
 * Holds three integer codes; @Parcelize generates the Parcelable implementation, so instances can
 * be put into Android Bundles.
 */
package com.talletra.goddess.beans

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DiceDatum(
    val planet: Int,
    val sign: Int,
    val house:Int
): Parcelable
