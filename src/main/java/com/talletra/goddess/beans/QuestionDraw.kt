package com.talletra.goddess.beans

// Description: 抽牌结果
data class QuestionDraw(
    var title: String,
    var draw_name: String,
    val answer_content: String, //解读答案
    val draw_name_color: String, //颜色
    val bg_img: String, //解读背景图片
)
