/*
 * Takes the list item under the pager's current page and stores it in shared Compose state. It
 * then pushes a title built from the item's name, the item itself and its type id to the view
 * model.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.talletra.goddess.beans.QuestionDrawIntro
import com.talletra.goddess.ui.divination.viewmodel.DiceAndTaroViewModel
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalFoundationApi::class)
class TarotPagerSelectCard(
    private val pageInfo: QuestionDrawIntro.QuestionDrawTab,
    private val pagerState: PagerState,
    private val model: DiceAndTaroViewModel,
    private val taroCardList :MutableState<QuestionDrawIntro.QuestionListItem>
) {
    /**
     * currentPage must index pageInfo.list, and an index past the end throws. The state is written
     * first because each view model call below reads it back.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        //记录选中的塔罗牌
        taroCardList.value = pageInfo.list[pagerState.currentPage]
        model.title = "使用${taroCardList.value.name}提问"
        model.selectedQuestion = taroCardList.value
        model.defaultSelectType = taroCardList.value.type_id

    }
}
