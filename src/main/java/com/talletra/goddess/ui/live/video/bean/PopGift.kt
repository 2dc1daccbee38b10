package com.talletra.goddess.ui.live.video.bean

/**
 * # PopGift
 */
data class PopGift(var user_info: WbsUserInfo? = null, var gift_info: GiftListBean? = null)
