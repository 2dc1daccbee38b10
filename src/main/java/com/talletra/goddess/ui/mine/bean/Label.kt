/*
 * Holds one adornment or tag entry; unlike BadgeLabel, it has a non-null def_selected flag.
 */
package com.talletra.goddess.ui.mine.bean

data class Label(
    var id: Int = 0,
    var title: String? = null,
    var img: String? = null,
    var reality_img: String? = null,
    var des: String? = null,
    var is_selected: Int? = 0,
    var def_selected: Boolean = false
)
