/*
 * Mutable record holding a description, image, title, StageList items and unlock info.
 */
package com.talletra.goddess.beans

/**
 * Every property is a nullable var that defaults to null.
 */
data class StageEntity(
    var des: String?=null,
    var img: String? =null,
    var list: List<StageList>?=null,
    var title: String? =null,
    var unlock_recode_info: UnlockRecodeInfo?=null
)
