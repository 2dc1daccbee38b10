/*
 * Serializable button fields, which lets a serialized AnalyslsData carry a non-null btn_data.
 */
package com.talletra.goddess.model_bean.report

import java.io.Serializable

data class BtnData(
    val name: String,
    val status: Int,
    val target: String,
    val link: String
): Serializable
