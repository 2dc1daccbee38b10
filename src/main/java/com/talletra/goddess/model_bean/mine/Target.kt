/*
 * Immutable pair of strings holding a target and its link.
 */
package com.talletra.goddess.model_bean.mine

data class Target(
    val target: String,
    val link: String
)
