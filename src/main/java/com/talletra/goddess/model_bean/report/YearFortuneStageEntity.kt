package com.talletra.goddess.model_bean.report

import java.io.Serializable

/**
 * Description:年运阶段
 */
data class YearFortuneStageEntity(
    val start_time: String,
    val end_time: String,//结束时间
    val level: Int,
    val icon: String,
    val title: String,
    val status: Int,
    val text: String,
    val is_expired: Int,
    val type: Int
) : Serializable
