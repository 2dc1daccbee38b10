/*
 * Every field is non-null and has no default, so all five must be supplied.
 */
package com.talletra.goddess.ui.live.video.bean

data class DataX(
    var desc: String,
    var id: String,
    var name: String,
    var num: Int,
    var time: String
)
