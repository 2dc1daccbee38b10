/*
 * Copies the selected draw tab's recommended questions into the view model's recommend-question
 * list through replaceOrAddAll.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.base.compose.replaceOrAddAll
import com.talletra.goddess.ui.divination.viewmodel.DiceAndTaroViewModel

fun loadRecommendQuestions(model: DiceAndTaroViewModel) {
    // getSelectedDrawType() must be a valid index into getDrawItemTabs(), or the lookup throws.
    replaceOrAddAll(
        model.getRecommendQuestions(),
        model.getDrawItemTabs()[model.getSelectedDrawType()]
            .recommend_question_list
    )
}
