/*
 * Groups two nullable gift lists with integer counters that start at zero.
 */
package com.talletra.goddess.ui.live.video.bean

class GiftBean {
    var gift_list: List<GiftListBean>? = null
    var has_coin_pwd = 0
    var coin = 0
    var bag_list: List<GiftListBean>? = null
}
