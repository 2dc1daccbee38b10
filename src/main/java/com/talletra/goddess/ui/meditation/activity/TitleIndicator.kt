/*
 * Draws the bar under the selected tab. It is a composable indicator lambda for a tab row that
 * holds the selected type state and places a rounded theme-colored bar under the matching tab
 * position.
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

//选中标签下方的指示条
internal class TitleIndicator(
    private val type: State<Int>
) : @Composable (List<TabPosition>) -> Unit {
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        // tabPositions is indexed with the result of MeditationActivity.getSelectedTab(type), so
        // that result must lie within the list's bounds. The bar is 5.dp tall with 3.dp rounded
        // corners, and the 16.dp and 8.dp values go to tabIndicatorOffset.
        Spacer(
            modifier = Modifier.tabIndicatorOffset(
                tabPositions[MeditationActivity.getSelectedTab(type)], 16.dp, 8.dp
            )
                .height(5.dp)
                .background(
                    colorResource(id = R.color.theme_color),
                    RoundedCornerShape(3.dp),
                )
        )
    }
}
