package com.talletra.goddess.model_bean.report

import java.io.Serializable

/**
 * Description:年运运势分数
 */
data class YearFortuneScoreEntity(
    val name: String,
    val color: String,
    val average_score: Int,
    val score_list: MutableList<YearFortuneScoreListEntity>,
    val percent1:Int,
    val color1:String
) : Serializable
