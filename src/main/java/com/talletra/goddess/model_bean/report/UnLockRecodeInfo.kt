/*
 * Serializable value holder pairing a change flag with optional info list, change texts and button
 * data.
 */
package com.talletra.goddess.model_bean.report

import java.io.Serializable

data class UnLockRecodeInfo(
    val recode_is_change: Boolean,
    val info: List<Info>?,
    val change_title: String?,
    val change_desc: String?,
    val btn_data:BtnData?
) : Serializable {
    /**
     * Must stay Serializable, or serializing the outer object with non-null btn_data fails.
     */
    data class BtnData(
        val name: String,
        val type: Int
    ) : Serializable
}
