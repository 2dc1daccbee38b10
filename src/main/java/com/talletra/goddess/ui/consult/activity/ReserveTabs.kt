/*
 * Renders one tab per title and highlights the tab whose index matches the shared selected-tab
 * state; clicking a tab writes its index back to that state.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.tablayout.Tab

/**
 * The index is kept in a MutableIntState that is passed in, so these tabs and the code that
 * created them share one selection.
 */
class ReserveTabs(private val tabTitle : List<String> , private val selectedTabIndex : MutableIntState) : @Composable () -> Unit{
    @Composable
    override fun invoke() {
        tabTitle.forEachIndexed { index, title ->
            val select = selectedTabIndex.intValue == index
            Tab(select, {
                selectedTabIndex.intValue = index
            }) {
                val color = if (select) R.color.color_t_main else R.color.color_t_b
                val weight = if (select) FontWeight.Bold else FontWeight.Normal
                Text(title, color = colorResource(color), fontWeight = weight, fontSize = 16.sp)
            }
        }
    }

}
