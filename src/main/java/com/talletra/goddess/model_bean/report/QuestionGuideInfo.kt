/*
 * Plain data holder for a question's guide: text fields, a mutable list of avatar strings, two
 * integer flags and ExtendInfo entries.
 */
package com.talletra.goddess.model_bean.report

data class QuestionGuideInfo(
    val question_name: String,
    val question_desc: String,
    val tips: String,
    val astr_avatar: MutableList<String>,
    val astr_desc: String,
    val is_merge: Int,
    val question_type: Int,
    val example_url: String,
    val title: String,
    val extend_infos: ArrayList<ExtendInfo>
)
