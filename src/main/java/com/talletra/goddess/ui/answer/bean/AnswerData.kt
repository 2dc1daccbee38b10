package com.talletra.goddess.ui.answer.bean

/**
 * 星座问答问题列表数据
 */
data class AnswerData(
    val nickname : String,
    val avatar : String,
    val sex : String ,
    val answer_time : String ,
    val create_time : String ,
    val view_num : String ,
    val btn_text : String ,
    val target : String ,
    val link : String ,
    val age : Int ,
    val type : Int,
    val evaluation_status : Int, //评价按钮是否显示(优质内容)
    val evaluation_is_show : Int, //评价内容是否显示
    val add_question_num : String , //回答人数显示
    val complaint_text : String , //我要投诉文字
    val tips : String,
    var complaint_status : Int ,//投诉状态
    val gid : Int ,
    val content_data : List<ContentData>,//回答内容
    val content: String? ,
    val duration : Int?, //语音时长
    val astr_avatar_target : TargetLink? = null
)
