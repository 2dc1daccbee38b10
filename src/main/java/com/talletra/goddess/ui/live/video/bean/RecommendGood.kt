/*
 * Mutable recommended-item holder whose fields all default to null; same fields as PopRecommend,
 * but with BtnInfo.
 */
package com.talletra.goddess.ui.live.video.bean

class RecommendGood {
    var id: String? = null
    var title: String? = null
    var img: String? = null
    var name: String? = null
    var original_price_des: String? = null
    var now_price: String? = null
    var btn_info: BtnInfo? = null
}
