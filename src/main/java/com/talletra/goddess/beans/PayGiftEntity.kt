package com.talletra.goddess.beans

/**
 * 支付礼物的订单数据
 */
data class PayGiftEntity(val order_id:String,val gift_id:String){
}
