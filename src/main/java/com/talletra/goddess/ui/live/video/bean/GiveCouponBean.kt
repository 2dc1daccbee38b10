package com.talletra.goddess.ui.live.video.bean

/**
 * @ClassName: GiveCouponBean
 * @Description: 赠送优惠卷bean
 */
data class GiveCouponBean(
    var cname: String? = null,
    var target: String? = null,
    var link: String? = null
)
