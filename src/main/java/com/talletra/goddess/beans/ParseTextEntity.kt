package com.talletra.goddess.beans

/**
 * 文字解析的bean
 */
data class ParseTextEntity(val birth_city:String?,val birth_country:String?,val birth_province:String?,val day:Int?,val hour:Int?,
                       val live_city:String?,val live_country:String?,val live_province:String?,val minute:Int?,val month:Int?,
                       val name:String?,val sex:Int?,val year:Int?,val time_zone:Int?){
}
