/*
 * Draws one Tab for each entry from getDrawTabs, in list order, and marks as selected the tab
 * whose position equals getSelectedTab. Each tab's click handler and body come from tabClick and
 * tabContent.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.Composable
import com.talletra.goddess.base.compose.tablayout.Tab
import com.talletra.goddess.beans.QuestionDrawIntro
import com.talletra.goddess.ui.divination.viewmodel.DiceAndTaroViewModel

// 塔罗问题标签栏：每个抽牌标签对应一个 Tab，选中项与当前选中下标一致
internal class TarotScrollableTab2Content(private val model: DiceAndTaroViewModel) {

    @Composable
    operator fun invoke() {
        // Selection is worked out again on every recomposition. The list index is what both the
        // selection check and tabClick receive, so it must match the index the model reports.
        model.drawTabs.forEachIndexed { index, tarotTab ->
            val selected = model.selectedTab == index
            Tab(
                selected = selected,
                onClick = TarotTab2SelectAction(model, index),
                content = { TarotTab2TitleContent(tarotTab, selected).Content() }
            )
        }
    }
}
