package com.talletra.goddess.model_bean.report

import java.io.Serializable

/**
 * Description:年运总结
 */
data class YearFortuneSummaryEntity(
    val replace: String,
    val text: MutableList<String>,
    val img1: String = "",
    val img2: String = "",
    val color: String = ""
) : Serializable
