/*
 * Immutable data holder grouping three titles, a string list and two typed lists.
 */
package com.talletra.goddess.beans

data class SearchRecommendEntity(
    val astr_list: List<Astr>,
    val guess_list: List<String>,
    val title1: String,
    val title2: String,
    val title3: String,
    val tool_list: List<Tool>
)
