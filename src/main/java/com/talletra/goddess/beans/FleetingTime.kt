/*
 * Holds a Curve list, two tip strings and an integer selection.
 */
package com.talletra.goddess.beans

/**
 * Only curve_list has a default, an empty list; callers must supply the rest.
 */
data class FleetingTime(
    var curve_list: MutableList<Curve> = mutableListOf(),
    var tip: String,
    var tips: String,
    var select:Int
)
