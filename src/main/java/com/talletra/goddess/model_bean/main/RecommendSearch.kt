/*
 * Wraps the list of recommended search entries held in recommend_search.
 */
package com.talletra.goddess.model_bean.main

data class RecommendSearch(
    val recommend_search: List<RecommendSearchItem>
)
