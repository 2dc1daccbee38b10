package com.talletra.goddess.model_bean.report

//评价标签 实体
data class CustomReportCommentTagEntity(
    var level: Int,
    var tags: List<CustomReportRemarkTagEntity>?,
)
