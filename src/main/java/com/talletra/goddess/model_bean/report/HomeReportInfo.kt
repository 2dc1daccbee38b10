/*
 * Groups title fields with HotQuestion, StarState and ReportStatusList values; only
 * report_status_list can be reassigned, and the last two fields may be null.
 */
package com.talletra.goddess.model_bean.report

data class HomeReportInfo(
    val title_img: String,
    val title: String,
    val unlock_num: String,
    var report_status_list: List<ReportStatusList>,
    val hot_question: HotQuestion,
    val star_state: StarState,
    val img_tag: String,
    val hot_question_num_str: String?,
    val is_show_icon: Int?
)
