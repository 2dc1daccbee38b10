/*
 * Pins a composable's top edge to the parent's top in ConstraintLayout.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.compose

import androidx.constraintlayout.compose.ConstrainScope

val openPageViewTopConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
}
