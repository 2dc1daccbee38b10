/*
 * Builds one tab's click handler, which passes the index it captured to the caller and then stores
 * it in the view model.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.compose

import com.talletra.goddess.ui.home.fortune.fortunekotlin.vm.MonthAndYearHistoryFortuneViewModel

fun toolBarViewTabClick(
    onTabSelected: (Int) -> Unit,
    index: Int, model: MonthAndYearHistoryFortuneViewModel
): () -> Unit {
    // The caller's callback runs before setSelectedTab, so it runs while the model still holds the
    // previously selected tab.
    return {
        onTabSelected(index)
        // 更新选中的tab
        model.setSelectedTab(index)
    }
}
