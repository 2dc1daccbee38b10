package com.talletra.goddess.model_bean.report

import java.io.Serializable

/**
 * 运势引导
 */
data class FortuneGuide(
    val icon: String,
    val btn_name: String,
    val target: String,
    val link: String,
    val tip_url: String)
    : Serializable
