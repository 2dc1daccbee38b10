/*
 * Data class for one recommended item; every field has a default, so it can be built with no
 * arguments.
 */
package com.talletra.goddess.ui.live.video.bean

import com.talletra.goddess.beans.home.ClearBtnInfo

data class PopRecommend(
        var id: String? = null,
        var title: String? = null,
        var img: String? = null,
        var name: String? = null,
        var original_price_des: String = "",
        var now_price: String? = null,
        var btn_info: ClearBtnInfo? = null,
)
