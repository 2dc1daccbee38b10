/*
 * Mutable record of CurveX points, two tip strings, score text and a select integer.
 */
package com.talletra.goddess.beans

/**
 * There are no defaults, so every property must be supplied, and none accepts null.
 */
data class StageFortune(
    var curve_list: List<CurveX>,
    var tip: String,
    var tips: String,
    var score: String,
    var select: Int
)
