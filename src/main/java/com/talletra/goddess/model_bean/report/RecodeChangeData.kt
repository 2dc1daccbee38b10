/*
 * Serializable record pairing tip and description text with a target, link and button label.
 */
package com.talletra.goddess.model_bean.report

import java.io.Serializable

data class RecodeChangeData(
    val tip: String,
    val des: String,
    val target: String,
    val link: String,
    val btn_name: String,
) : Serializable
