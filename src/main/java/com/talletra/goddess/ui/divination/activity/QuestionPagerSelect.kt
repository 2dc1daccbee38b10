/*
 * Takes the question item shown on the pager's current page of a draw tab and stores it in shared
 * state. It then pushes that item into the view model as the title, the selected question and the
 * default select type.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

import com.talletra.goddess.beans.QuestionDrawIntro
import com.talletra.goddess.ui.divination.viewmodel.DiceAndTaroViewModel

fun selectQuestionFromPage(
    pageInfo: QuestionDrawIntro.QuestionDrawTab,
    pagerState: PagerState,
    model: DiceAndTaroViewModel,
    taroCardList: MutableState<QuestionDrawIntro.QuestionListItem>
) {
    // The pager's currentPage must be within pageInfo.list, or this lookup throws.
    taroCardList.value = pageInfo.list[pagerState.currentPage]
    // This title becomes the action label that QuestionDialogContent reads from the view model.
    model.title = "使用" + taroCardList.value.name + "提问"
    model.selectedQuestion = taroCardList.value
    model.defaultSelectType = taroCardList.value.type_id
}
