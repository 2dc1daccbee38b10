/*
 * Describes one Lottie animation: its url, placement and size, plus count and loop number.
 */
package com.talletra.goddess.ui.live.video.bean

class LottieBean {
    var url: String? = null
    /**
     * The ratio fields are strings, so callers must parse them before use.
     */
    val bottom_ratio_of_width: String? = null
    val left_ratio_of_width: String? = null
    val count: Int? = null
    val width_ratio_of_width: String? = null
    val height_ratio_of_width: String? = null
    val loop_num: String? = null
}
