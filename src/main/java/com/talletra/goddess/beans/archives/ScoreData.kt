/*
 * Immutable score result combining ScoreDataDetail and LuckAdversity lists with score values kept
 * as strings.
 */
package com.talletra.goddess.beans.archives

data class ScoreData(
    val list :List<ScoreDataDetail>,
    val luck_adversity :List<LuckAdversity>,
    val score :String,
    val score_total :String,
    val score_suffix :String,
    val tag_desc :String,
    val tip :String
)
