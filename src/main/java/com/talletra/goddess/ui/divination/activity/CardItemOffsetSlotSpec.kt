/*
 * Supplies the offset spec for the slot move by passing the segment's target state to
 * AnimationSpec.getOffsetSpecSlotDelay; only the destination state, not the start, decides which
 * spec is returned.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset

import com.talletra.goddess.beans.divination.AnimationSpec

internal object CardItemOffsetSlotSpec {

    @Composable
    operator fun invoke(animateOffset: Transition.Segment<Boolean>): FiniteAnimationSpec<Offset> {
        return  AnimationSpec.getOffsetSpecSlotDelay(animateOffset.targetState)
    }
}
