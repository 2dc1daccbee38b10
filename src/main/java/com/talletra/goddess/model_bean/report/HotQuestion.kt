/*
 * Pairs a title with a list of QuestionList entries; HomeReportInfo embeds it as hot_question.
 */
package com.talletra.goddess.model_bean.report

data class HotQuestion(
    val title: String,
    val question_list: List<QuestionList>
)
