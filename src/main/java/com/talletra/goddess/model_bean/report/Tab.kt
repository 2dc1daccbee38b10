package com.talletra.goddess.model_bean.report

/**
 * Names one tab and holds the QuestionList items shown under it.
 */
data class Tab(
        val data_list: List<QuestionList>,
        val tab_name: String
)
