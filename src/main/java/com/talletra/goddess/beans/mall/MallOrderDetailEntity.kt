/*
 * Holds one order's detail as immutable values: an address, goods lines, name/value order rows, a
 * status and totals. GoodsData links outward to MallPlaceOrderInfo.ActiveData, and through
 * RecodeData to a list of OrderDetailArchivesEntity.
 */
package com.talletra.goddess.beans.mall

import com.talletra.goddess.beans.MallPlaceOrderInfo
import com.talletra.goddess.beans.mine.OrderDetailArchivesEntity

/**
 * address_data may be null, but goods_data and order_data are always non-null lists; total_amount
 * is kept as a String, not a number.
 */
data class MallOrderDetailEntity(
    val address_data: AddressData?,
    val goods_data: List<GoodsData>,
    val order_data: List<OrderData>,
    val status: Int,
    val time_remaining: Int,
    val total_amount: String
) {
    /**
     * AddressData.btn is nullable, so readers must null-check it before using target, link or
     * name.
     */
    data class AddressBtn(
        val target: String,
        val link: String,
        val name: String
    )

    data class AddressData(
        val address: String,
        val btn: AddressBtn?,
        val name: String,
        val phone: String,
        val title: String?
    )

    data class BtnList(
        val name: String,
        val type: Int
    )

    /**
     * active_data, btn_list and recode_data are nullable; refund_amount is an Int while every
     * price field is a String.
     */
    data class GoodsData(
        val active_data: MallPlaceOrderInfo.ActiveData?,
        val btn_list: List<BtnList>?,
        val des: String,
        val gid: Int,
        val img: String,
        val num: Int,
        val or_price: String,
        val price: String,
        val recode_data: RecodeData?,
        val refund_amount: Int,
        val sid: Int,
        val sort: Int,
        val sub_title: String,
        val tip_list: List<Tip>,
        val title: String,
        val total_amount: String
    )

    data class Info(
        val avatar: String,
        val birth_address: String,
        val isself: Int,
        val live_address: String,
        val long_lat: String,
        val name: String,
        val recode_time: String,
        val sex: String,
        val timezone: String
    )

    /**
     * Each row pairs a name with a string value; is_copy stays a raw Int.
     */
    data class OrderData(
        val is_copy: Int,
        val name: String,
        val value: String
    )

    data class Tip(
        val title: String,
        val value: String
    )

    /**
     * Reached only through a non-null GoodsData.recode_data; info itself is a non-null list.
     */
    data class RecodeData(
        val des: String,
        val info: List<OrderDetailArchivesEntity>
    )
}
