/*
 * Wraps a single tarot reading identifier as its only value.
 */
package com.talletra.goddess.model_bean.taro

data class TarotIdEntity(
    val tarot_id: String //唯一标识
)
