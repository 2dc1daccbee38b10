package com.talletra.goddess.model_bean.report

//个性报告 - 付款解锁
data class CustomReportPayUnlockInfo(
    var cid: String?,
    var rid: String?,
    var reid: String?,
    var start_time: String?,
    var rid2: String?,
    var problem: String?,
    var supplement: Map<String,Any>?
)
