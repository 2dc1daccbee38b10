/*
 * Holds title and des, both nullable, so readers must handle either being absent.
 */
package com.talletra.goddess.model_bean.live

data class EndInfo(
    val title: String?,
    val des: String?
)
