/*
 * Emits one Tab for each entry in the model's draw-item tabs and marks as selected the one whose
 * position equals selectedDrawType. Clicking a tab writes its position back through
 * SelectQuestionTab, which moves the selection.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.Composable

import com.talletra.goddess.base.compose.tablayout.Tab
import com.talletra.goddess.ui.divination.viewmodel.DiceAndTaroViewModel

@Composable
internal fun QuestionScrollableTabs(model: DiceAndTaroViewModel) {
    model.drawItemTabs.forEachIndexed { index, taroTab ->
        val isTabSelected = model.selectedDrawType == index
        Tab(
            selected = isTabSelected,
            onClick = SelectQuestionTab(model, index)
        ) {
            QuestionTabLabel(taroTab, isTabSelected)
        }
    }
}
