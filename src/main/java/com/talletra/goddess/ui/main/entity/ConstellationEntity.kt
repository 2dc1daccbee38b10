/*
 * Holds a constellation reading. Every field is nullable and defaults to null, so partial data
 * still constructs.
 */
package com.talletra.goddess.ui.main.entity

data class ConstellationEntity(
    val in_sign: Int? = null,
    val overall: ArrayList<Overall>? = null,
    val relation: ArrayList<Relation>? = null,
    val week: Week? = null
)
