package com.talletra.goddess.beans

// Description: 抽牌 简介
data class QuestionDrawIntro(
    var tab_list: List<QuestionDrawTab>,
    var type: Int,
    var title: String,
    var is_selected: Int,
    val img: String,
    var recommend_list: List<RecommendItem>, //推荐的问题
) {

    //tab列表
    data class QuestionDrawTab(
        val tab_name: String, //主题名称
        val recommend_question_list: List<String>,//推荐的问题
        var list: List<QuestionListItem>,
        var type: Int,
        var name: String,
        var img: String,
        var icon: String,
        var intro: String,
    )

    //列表
    data class QuestionListItem(
        val type_id: Int,
        val intro: String,
        val icon: String,
        val img: String,
        val name: String,
    )

    //推荐的问题
    data class RecommendItem(
        val id: Int, //推荐id
        val question: String, //问题
        val type: Int,
    )


}
