/*
 * Scrollable row of tabs with a rounded bar under the selected one: indicatorHeight is the bar's
 * height, indicatorPadding its inset from the tab's sides, scrollArrowRadius the radius of its
 * corners, edgePadding the space before the first and after the last tab.
 */
package com.dalsaria.rtc.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun TabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    edgePadding: Dp = 0.dp,
    indicatorHeight: Dp = 3.dp,
    indicatorPadding: Dp = 0.dp,
    scrollArrowRadius: Dp = 2.dp,
    indicatorColor: Color = Color(0xFF00D8D3),
    tabs: @Composable () -> Unit
) {
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        backgroundColor = Color.Transparent,
        edgePadding = edgePadding,
        indicator = { positions ->
            if (selectedTabIndex in positions.indices) {
                Box(
                    Modifier
                        .tabIndicatorOffset(positions[selectedTabIndex])
                        .padding(horizontal = indicatorPadding)
                        .fillMaxWidth()
                        .height(indicatorHeight)
                        .background(indicatorColor, RoundedCornerShape(scrollArrowRadius))
                )
            }
        },
        divider = {},
        tabs = tabs
    )
}
