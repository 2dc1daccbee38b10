/*
 * One goods entry that can be selected; isCheck starts false, and price is kept as a string.
 */
package com.talletra.goddess.ui.live.video.bean

data class GoodsData(
    var gid:Int,
    var num:Int,
    var price:String,
    var isCheck:Boolean = false
)
