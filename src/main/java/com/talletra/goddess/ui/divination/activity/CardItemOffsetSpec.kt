/*
 * Gives a card's offset transition its spec from AnimationSpec.getOffsetSpec, called with the
 * segment's target state alone, so moving toward true and toward false may differ whatever the
 * starting state.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset

import com.talletra.goddess.beans.divination.AnimationSpec

internal object CardItemOffsetSpec {

    @Composable
    operator fun invoke(animateOffset: Transition.Segment<Boolean>): FiniteAnimationSpec<Offset> {
        return  AnimationSpec.getOffsetSpec(animateOffset.targetState)
    }
}
