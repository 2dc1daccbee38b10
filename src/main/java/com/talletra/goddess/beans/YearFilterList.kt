/*
 * One year-filter row with display texts, an icon, a color, a type, a level, a single year and a
 * list of year strings.
 */
package com.talletra.goddess.beans

data class YearFilterList(
    var des: String,
    var des1: String,
    var icon: String,
    var title: String,
    var color: String,
    var level_des: String,
    var type: Int,
    var year: Int,//: 年份
    var years: List<String>,
    var level: Int,
)
