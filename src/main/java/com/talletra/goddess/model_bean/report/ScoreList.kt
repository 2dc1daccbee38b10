/*
 * Serializable pairing of one integer score with a list of title strings.
 */
package com.talletra.goddess.model_bean.report

import java.io.Serializable

data class ScoreList(
    val score: Int,
    val title: List<String>
) : Serializable
