/*
 * Renders one tab per entry in the view model's taroTabs, highlighting the tab whose index equals
 * selectedTab and sending taps back through setSelectedTab.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.tablayout.Tab
import com.talletra.goddess.ui.divination.viewmodel.DiceAndTaroViewModel

class TarotScrollableTabContent(private val model: DiceAndTaroViewModel) {
    @Composable
    fun Content() {
        // Selection is matched by position against a single selectedTab value, so at most one tab
        // is highlighted. A click only reports its index; the highlight moves once selectedTab
        // returns the new index.
        model.taroTabs.forEachIndexed { index, taroTab ->
            val isTabSelected = model.selectedTab == index
            Tab(
                selected = isTabSelected,
                onClick = {
                    model.selectedTab = index
                },
                content = {
                    Text(
                        text = taroTab.tab_name,
                        fontSize = 14.sp,
                        fontWeight = if (isTabSelected) FontWeight.SemiBold else FontWeight.Normal,
                        color = colorResource(
                            id = if (isTabSelected) R.color.white else R.color.color_F7F7F7
                        )
                    )
                }
            )
        }
    }
}
