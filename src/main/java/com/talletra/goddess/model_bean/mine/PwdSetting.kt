package com.talletra.goddess.model_bean.mine

//密码锁设置结果响应
data class PwdSetting(
    val num: Int
)
