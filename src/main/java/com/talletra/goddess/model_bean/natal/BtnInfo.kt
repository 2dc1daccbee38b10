/*
 * Holds a button's display name along with its link and target strings.
 */
package com.talletra.goddess.model_bean.natal

data class BtnInfo(
    val link: String,
    val name: String,
    val target: String
)
