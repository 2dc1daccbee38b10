/*
 * Serializable record of an image string with a target and link.
 */
package com.talletra.goddess.model_bean.report

import java.io.Serializable

data class RecommendEntity(
    val img: String,
    val target: String,
    val link: String
) : Serializable
