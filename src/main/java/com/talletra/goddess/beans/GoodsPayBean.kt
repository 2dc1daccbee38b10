/*
 * Holds purchasable goods entries with a coin count and profile fields; every property except
 * coin_num starts null.
 */
package com.talletra.goddess.beans

class GoodsPayBean {

    var goods_data:List<GoodsData>?=null
    var coin_num:Int?=0
    var avatar:String?=null
    var nickname:String?=null
    data class GoodsData(
        var gid:Int,
        var num:Int,
        var price:String,
        var isCheck:Boolean=false
    )
}
