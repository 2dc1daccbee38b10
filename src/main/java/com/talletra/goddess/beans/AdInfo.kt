/*
 * @Parcelize generates the Parcelable code, so this ad configuration can pass through Intents or
 * Bundles.
 */
package com.talletra.goddess.beans

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AdInfo(
    val start_page_ad_id: String?,
    val ad_shake: Boolean? = false,
    val interval_time: Int
) : Parcelable
