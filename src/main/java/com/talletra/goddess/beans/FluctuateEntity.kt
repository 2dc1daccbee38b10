package com.talletra.goddess.beans

//运势的实体类
data class FluctuateEntity(
    var fleeting_time: FleetingTime?=null,
    var img: String?=null,
    var stage_fortune: StageFortune?=null,
    var unlock_recode_info: UnlockRecodeInfo? = null
)
