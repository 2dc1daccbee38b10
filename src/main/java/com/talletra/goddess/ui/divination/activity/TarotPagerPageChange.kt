/*
 * After a pager page change, stores the current page's card list in taroCardList. It then sets the
 * model's title from that list's name and defaultSelectType from its type_id, which the next draw
 * uses.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.talletra.goddess.beans.TaroIntro
import com.talletra.goddess.ui.divination.viewmodel.DiceAndTaroViewModel

suspend fun updateTaroCardOnPageChange(
    pageInfo: TaroIntro.TaroTab, pagerState: PagerState, model: DiceAndTaroViewModel, taroCardList: MutableState<TaroIntro.TaroCardList>
) {
    DiceAndTaroActivity.setTaroCardList(taroCardList,(pageInfo.list[pagerState.currentPage] as TaroIntro.TaroCardList))
    // Both values are read back from the state just set, so they always match the stored list.
    model.title = "使用${ DiceAndTaroActivity.getTaroCardList(taroCardList).name}提问"
    model.defaultSelectType =  DiceAndTaroActivity.getTaroCardList(taroCardList).type_id
}
