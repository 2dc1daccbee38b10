/*
 * Holds three mutable Int fields, so changing one after construction also changes equals and
 * hashCode.
 */
package com.talletra.goddess.beans

data class AstroSetting(
    var time_model1: Int,
    var time_model2: Int,
    var time_model3: Int
)
