package com.talletra.goddess.model_bean.report

import java.io.Serializable

/**
 * Description:年运运势分数列表
 */
class YearFortuneScoreListEntity(
    val time: String,
    var score: Float,
    val type: Int?
) : Serializable
