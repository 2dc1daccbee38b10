/*
 * Holds an immutable, nested detail record made only of data classes, so its only behaviour is the
 * generated equality, copy and toString; the nested types exist to shape the top-level entity's
 * properties.
 */
package com.talletra.goddess.beans

/**
 * The last three properties default to null and may be omitted, but relation, though nullable, has
 * no default and must always be passed.
 */
data class CompositeDetailEntity(
    val avatar1: String,
    val avatar2: String,
    val btn_list: List<Btn>,
    val conflict: List<String>,
    val foothold: List<String>,
    val harmoniousAndConflict: List<Int>,
    val id: Int,
    val if_love: String,
    val if_love_status: Int,
    val nickname1: String,
    val nickname2: String,
    val relation: List<Relation>?,
    val rid1: String,
    val rid2: String,
    val score: Score,
    val score1: Score1,
    val score2: Score1,
    val synastry_type: Int,
    val type: Int,
    val prediction_info: List<PredictionInfo>,
    val summary_comparison: SummaryComparison? = null,
    val advice: String? = null,
    val score_comment: List<String>? = null
) {
    data class SummaryComparison(
        val title: String,
        val list: List<SummaryComparisonList>
    ) {
        /**
         * Pairs a nickname with an integer score and its content text.
         */
        data class SummaryComparisonList(
            val nickname: String,
            val score: Int,
            val content: String
        )
    }
    data class Btn(
        val icon: String,
        val is_new: Int,
        val link: String,
        val name: String,
        val target: String,
        val tip_icon: String
    )

    data class Relation(
        val name_cn: String,
        val name_en: String,
        val per: Double
    )

    /**
     * All six properties share the Attract type.
     */
    data class Score(
        val attract: Attract,
        val benefit: Attract,
        val chat: Attract,
        val happy: Attract,
        val passion: Attract,
        val probTobeLover: Attract
    )

    /**
     * Used for both score1 and score2, holding plain Doubles.
     */
    data class Score1(
        val care: Double,
        val grow: Double,
        val luck: Double,
        val motivate: Double,
        val relieved: Double,
        val substance: Double
    )

    data class Attract(
        val num: Int,
        val text: String,
        val name: String,
    )

    /**
     * Here score is a Float, unlike the Int scores elsewhere.
     */
    data class PredictionInfo(
        val score: Float,
        val title: String,
        val content: String
    )

}
