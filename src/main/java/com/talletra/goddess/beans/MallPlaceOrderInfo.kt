/*
 * Holds the data for placing a mall order: the address option and details, the goods list, an
 * optional discount, notice texts and an optional time range. The nullable fields address_info,
 * active_data and fortune_time_range need null checks before use.
 */
package com.talletra.goddess.beans

import com.talletra.goddess.beans.mall.UserGoodTakeAddressEntity

data class MallPlaceOrderInfo(
    val address_option:Int,
    val address_info: UserGoodTakeAddressEntity?,
    val good_info:List<GoodInfo>,
    val purchase_notice:String,
    val active_data:ActiveData?,
    val notice:String,
    val tip:String,
    val fortune_time_range: FortuneTimeRange?

){

    /**
     * Start and end stay plain strings and are never parsed here.
     */
    data class FortuneTimeRange(
        val start_time : String,
        val end_time : String
    )
    data class ActiveData(
        val name:String,//折扣名称
        val discount_price:String,//折扣金额
        val type:Int

    )

    /**
     * Prices and fees are strings; only or_price may be null.
     */
    data class GoodInfo(
        val img:String,
        val title:String,
        val des:String,
        val or_price:String?,
        val price:String,
        val inventory:Int,
        val good_type:Int,
        val id:String,
        val kd_fee:String,//快递费
        val far_kd_fee:String,//偏远地区快递费
        val year:String,//商品年份
        val deliver_time_des:String//发货时间 文案
    )
}
