/*
 * Renders one Tab per title for a pager's tab row; each tab compares the shared current-index
 * state with its own position to decide selection, and passes a QuestionTabClickAction built from
 * scope, pagerState and that position as its click.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/** 顶部分类 Tab：每个标题一个 Tab，与当前页下标相同的为选中状态。 */
internal class QuestionTabContent(
    private val titles: List<String>,
    private val currentIndex: State<Int>,
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Tab positions follow list order, so titles must line up with the pager's pages.
        titles.forEachIndexed { index, title ->
            QuestionTabItem(index, title)
        }
    }

    @Composable
    private fun QuestionTabItem(index: Int, title: String) {
        val selected = getCurrentPageIndex(currentIndex) == index
        Tab(
            selected = selected,
            onClick = QuestionTabClickAction(scope, pagerState, index),
            content = {
                QuestionTabLabel(selected, title)
            }
        )
    }
}
