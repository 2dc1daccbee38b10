/*
 * Mutable value holder grouping five text fields with an integer type.
 */
package com.talletra.goddess.beans

data class StageList(
    var des: String,
    var des1: String,
    var icon: String,
    var title: String,
    var type: Int,
    var years_des: String
)
