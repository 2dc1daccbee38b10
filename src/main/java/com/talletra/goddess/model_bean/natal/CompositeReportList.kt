/*
 * Pairs a titled list of synastry reports with one button's info.
 */
package com.talletra.goddess.model_bean.natal

data class CompositeReportList(
    val btn_info: BtnInfo,  //添加合盘的跳转地址
    val synastry_report_list: List<SynastryReport>,  // 合盘结果
    val title: String  //标题
)
