/*
 * Holds the data for a completed-answer popup, and @Parcelize generates its Parcelable code so it
 * can be passed through an Intent or Bundle.
 */
package com.talletra.goddess.model_bean.live

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PopAnswerComplete (
    val title:String?,
    val des:String?,
    val id:String?,
    val question_type:Int,//0卡牌盲盒结果，1分期类型结果，2匹配类型结果，3回答质询问题结果
    val type:Int,//0已到期反馈弹窗，1待结算后反馈（匹配接单结果）弹窗
):Parcelable
