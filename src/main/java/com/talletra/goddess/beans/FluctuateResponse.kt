package com.talletra.goddess.beans

//星座每日运势
data class FluctuateResponse(
    var code: Int,
    var `data`: FluctuateResponseData,
    var msg: String
)
