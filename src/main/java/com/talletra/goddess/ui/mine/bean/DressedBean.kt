/*
 * Groups a Userinfo with adornment, tag and badge lists, plus an integer badge_max_num.
 */
package com.talletra.goddess.ui.mine.bean

data class DressedBean(
    var userinfo: Userinfo? = null,
    var adorn_list: List<Label>? = null,
    var tag_list: List<Label>? = null,
    var badge_list: List<BadgeLabel>? = null,
    var badge_max_num: Int = 0
)
