/*
 * Immutable tarot entry of image, tips and name strings, made Parcelable by Parcelize so it can be
 * put into Android Bundles and Intents.
 */
package com.talletra.goddess.ui.answer.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TarotData(
    val img:String,
    val tips:String,
    val name:String
):Parcelable
