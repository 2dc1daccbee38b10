/*
 * Mutable gift item where most fields start null, num starts at one, and the rest start at zero or
 * false.
 */
package com.talletra.goddess.ui.live.video.bean

class GiftListBean {
    var sendGiftTime: Long? = null
    var num = 1
    var hitCombo: Int? = 0
    var icon: String? = null
    var have_num: String? = null
    var id = 0
    var type: Int? = null
    var img: String? = null
    var lottie: LottieBean? = null
    /**
     * This is a Boolean here, while GiftBean's has_coin_pwd is an integer.
     */
    var has_coin_pwd = false
    var name: String? = null
    var coin = 0
    var isCheck = false
    var count: Int? = null
}
