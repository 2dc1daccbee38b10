/*
 * Holds one record's fields, all non-null and declared var so they can change after construction;
 * num and type are integers, the rest strings.
 */
package com.talletra.goddess.beans.home

data class LuckyStarRecordTopInfoData(
    var address: String,
    var btn_text: String,
    var id: String,
    var kd_num: String,
    var link: String,
    var name: String,
    var num: Int,
    var target: String,
    var tel: String,
    var time: String,
    var tip: String,
    var title: String,
    var type: Int
)
