package com.talletra.goddess.model_bean.report

import java.io.Serializable

/**
 * Description:年运概要
 */
data class YearFortuneOutlineEntity(
    val title: String,
    val text: String,
    val title_en: String?
) : Serializable
