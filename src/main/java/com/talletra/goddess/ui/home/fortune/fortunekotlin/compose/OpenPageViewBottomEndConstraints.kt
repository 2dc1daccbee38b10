/*
 * Anchors a composable to the parent's bottom-end corner in ConstraintLayout, whatever its
 * siblings do.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.compose

import androidx.constraintlayout.compose.ConstrainScope

val openPageViewBottomEndConstraints: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom)
    end.linkTo(parent.end)
}
