package com.talletra.goddess.model_bean.report

//评价 实体
data class CustomReportRemarkInfoEntity(
    var level: Int,
    var remark: String,
    var tags: List<CustomReportRemarkTagEntity>,
    val is_violation: Int,
)
