package com.talletra.goddess.beans

//星座每日运势
data class FluctuateEntity2(
    var code: Int,
    var `data`: Data2,
    var msg: String
)
