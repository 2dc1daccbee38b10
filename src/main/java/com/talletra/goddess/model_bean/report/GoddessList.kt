/*
 * Immutable pair of from and tips strings; unlike its sibling report classes, it is not
 * Serializable.
 */
package com.talletra.goddess.model_bean.report

data class GoddessList(
    val from: String,
    val tips: String
)
