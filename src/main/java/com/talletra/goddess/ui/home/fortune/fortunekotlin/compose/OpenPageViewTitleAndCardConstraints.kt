/*
 * Builds constraints that place a composable between a title reference and a card reference.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Without fillToConstraints the height would wrap its content and the composable would be centred
 * in the gap instead of filling it.
 */
fun titleAndCardConstraints(
    titleLayout: ConstrainedLayoutReference,
    cardLayout: ConstrainedLayoutReference
): ConstrainScope.() -> Unit = {
    top.linkTo(titleLayout.bottom)
    bottom.linkTo(cardLayout.top)
    height = Dimension.fillToConstraints
}
