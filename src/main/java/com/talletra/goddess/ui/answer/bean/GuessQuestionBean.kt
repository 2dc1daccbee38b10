/*
 * A guessed question page: the question's header info and one page of its evaluations.
 */
package com.talletra.goddess.ui.answer.bean

data class GuessQuestionBean(
    val question_info: QuestionInfo? = null,
    val evaluate_list: EvaluateList? = null,
) {
    data class QuestionInfo(
        val question_title: String? = null,
        val tip: String? = null,
        val tips: String? = null,
        val same_question_num: Int? = null,
        val evaluate_num: Int? = null,
        val user_list: Array<String>? = null,
    )

    data class EvaluateList(
        val data: ArrayList<UserInfo>? = null,
        val current_page: Int = 0,
        val last_page: Int = 0,
        val total: Int = 0,
    )
}
