/*
 * Full record of a question, combining its draw data, grouped ListObject sections and counts.
 */
package com.talletra.goddess.beans.divination

data class QuestionDetailData(
    val id :Int,
    val draw_data:DrawDataDetails,
    val list: List<ListObject>,
    val num:Int,
    val question:String,
    val btn_name:String,
    val use_num :Int,
    val type_name:String,
    val create_time:String
)
