/*
 * Holds one badge entry, with a nullable Int is_selected flag and a separate is_click_selected
 * flag.
 */
package com.talletra.goddess.ui.mine.bean

data class BadgeLabel(
    var id: Int = 0,
    var title: String? = null,
    var img: String? = null,
    var reality_img: String? = null,
    var des: String? = null,
    var is_selected: Int? = 0,
    var is_click_selected: Boolean? = false
)
