/*
 * Gathers natal reports, relations, header backgrounds, a default time with its allowed range, and
 * default pricing data into one immutable value.
 */
package com.talletra.goddess.model_bean.natal

data class CompositeReport(
    val natal_report_list: List<NatalReport>,  //本命报告列表
    val header_bg: String,  //头部背景图
    val header_bg_x: String,  //头部背景图
    val relation_list: List<Relation>,
    val default_time: String,
    val time_range: TimeRange,  //出生时间范围
    val default_data: DefaultData
)
