/*
 * Parcelable fortune section with a title, introduction, content, an optional ScoreInfo list and
 * an optional BtnData button, all nullable.
 */
package com.talletra.goddess.model_bean.fortune

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FortuneInfo(val title: String?,
                       val introduction: String?,
                       val content: String?,
                       val score_list: ArrayList<ScoreInfo>?,
                       val btn_data: BtnData?
) : Parcelable
