/*
 * Writes the given expanded flag into hasExpandedCard, which the drag listener checks to decide
 * whether the deck rotates.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState

/**
 * 展开状态修改处理类
 */
internal class SetExpandedAction(
    private val hasExpandedCard: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        hasExpandedCard.value = expanded
    }
}
