/*
 * Serializable immutable pair of a name and a color string.
 */
package com.talletra.goddess.model_bean.report

import java.io.Serializable

data class FortuneChatColorListEntity(
    val name: String,
    val color: String
):Serializable
