/*
 * Holds the jump data for a refresh popup, and all four fields are non-null.
 */
package com.talletra.goddess.model_bean.live

data class PopAnswerRefresh(
    val target:String,
    val link:String,
    val type:Int, //1自定义跳转link，2活动detail跳转uid
    val force_open:Int
)
