/*
 * Mutable holder pairing a name and integer score with tip text.
 */
package com.talletra.goddess.beans

data class CurveX(
    var name: String,
    var score: Int,
    var tips: String
)
