/*
 * Holds online and hot counts as nullable strings, not numbers.
 */
package com.talletra.goddess.ui.live.video.bean

data class OnlineInfo(
    var online_num: String? = null,
    var hot_num: String? = null
)
