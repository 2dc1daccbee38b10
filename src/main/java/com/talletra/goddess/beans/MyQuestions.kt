package com.talletra.goddess.beans

/**
 * 我的提问数据
 */
data class MyQuestions(val id:String,val question:String,val create_time:String,val question_type:Int,val des:String,val qt_icon:String,val qt_name:String,val is_new:Int,val order_num:String) {
}
