/*
 * Declares a Parcelable whose @Parcelize-generated parcel code covers all four constructor
 * properties, including the non-null num.
 */
package com.talletra.goddess.beans

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AudioChatNeedInfo(
    val callAvatar: String?,
    val callNickname: String?,
    val num: Int,
    val userAvatar: String?,
) : Parcelable
