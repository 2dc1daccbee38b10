/*
 * Draws the selected-tab indicator for a Compose tab row: a 5dp-high bar with 3dp rounded corners,
 * filled with goddess_button_green. It is invoked with the row's tab positions and places the bar
 * under the tab whose index typeState yields. Because typeState is read during composition, the
 * indicator is redrawn when that state changes.
 */
package com.talletra.goddess.ui.meditation.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.tabIndicatorOffset

internal class TabIndicatorContent(private val typeState: State<Int>) {
    @Composable
    operator fun invoke(tabPositions: @JvmSuppressWildcards List<TabPosition>) {
        // The value from typeState indexes tabPositions directly, so it must lie in 0 until
        // tabPositions.size or the lookup throws IndexOutOfBoundsException. The two dp values are
        // passed unchanged to tabIndicatorOffset.
        val widthModifier = Modifier.tabIndicatorOffset(
            tabPositions[MeditationHistoryActivity.readRightState(typeState)], 16.dp, 8.dp
        ).height(5.dp).background(
            colorResource(id = R.color.goddess_button_green),
            RoundedCornerShape(3.dp)
        )
        // The Spacer is empty, so its placement, height and fill all come from the modifier chain.
        Spacer(modifier = widthModifier)
    }
}
