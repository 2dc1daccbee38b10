/*
 * Serializable, fully mutable holder of button, description, title, link, target and a FilterInfo
 * list.
 */
package com.talletra.goddess.beans

import java.io.Serializable

data class UnlockRecodeInfo(
    var btn_name: String,
    var change_desc: String,
    var change_title: String,
    var info: MutableList<FilterInfo>,
    var link: String,
    var recode_is_change: Int,
    var target: String
) : Serializable
