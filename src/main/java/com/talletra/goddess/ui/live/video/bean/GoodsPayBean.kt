/*
 * Payment data that pairs a coin count, starting at 0, with a goods list that is null until set.
 */
package com.talletra.goddess.ui.live.video.bean

class GoodsPayBean {
    var coin_num:Int? = 0

    var goods_data:MutableList<GoodsData>? = null
}
