/*
 * Wraps a FluctuateEntity, with unlock info that stays null unless supplied.
 */
package com.talletra.goddess.beans

data class FluctuateResponseData(
    var data: FluctuateEntity,
    var unlock_recode_info: UnlockRecodeInfo? = null
)
