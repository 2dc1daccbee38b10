/*
 * Provides a Boolean callback that always drives the given transition state toward hidden.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.compose

import androidx.compose.animation.core.MutableTransitionState

internal class YearFortuneVisibilityHide(
    private val visible: MutableTransitionState<Boolean>,
) : (Boolean) -> Unit {
    /**
     * The flag is ignored, so every call hides the content.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") scrolled: Boolean) {
        // Only the target changes, so the transition animates from its current state.
        visible.targetState = false
    }
}
