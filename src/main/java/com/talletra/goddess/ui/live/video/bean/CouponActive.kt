/*
 * Coupon fields are nullable and default to null, except continue_sencond, which is non-null and
 * defaults to zero.
 */
package com.talletra.goddess.ui.live.video.bean

data class CouponActive(
    var id: String? = null,
    var title: String? = null,
    var img: String? = null,
    var name: String? = null,
    var is_only_vip_show: Int? = null,
    var continue_sencond: Int = 0
)
