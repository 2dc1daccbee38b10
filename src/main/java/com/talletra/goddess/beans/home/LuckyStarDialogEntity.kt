package com.talletra.goddess.beans.home

// 弹窗数据
data class LuckyStarDialogEntity(
    val img: String? = null,  // 装扮图片
    val name: String? = null, // 获得装扮名称
    val isToDressUp: Boolean? = null, // isToDressUp 是否前往装扮视情况也要设置一下
    val signIn: SignInEntity? = null // 签到功能参数
)
