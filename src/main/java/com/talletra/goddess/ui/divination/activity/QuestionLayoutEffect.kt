/*
 * Copies the selected draw tab's recommended questions into the view model's recommend-question
 * list through replaceOrAddAll.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.base.compose.replaceOrAddAll
import com.talletra.goddess.ui.divination.viewmodel.DiceAndTaroViewModel

fun loadRecommendQuestions(model: DiceAndTaroViewModel) {
    // selectedDrawType must be a valid index into drawItemTabs, or the lookup throws.
    model.recommendQuestions.replaceOrAddAll(
        model.drawItemTabs[model.selectedDrawType]
            .recommend_question_list
    )
}
