/*
 * One recommended search entry, with its content, link and target strings.
 */
package com.talletra.goddess.model_bean.main

data class RecommendSearchItem(
    val content: String,
    val link: String,
    val target: String
)
