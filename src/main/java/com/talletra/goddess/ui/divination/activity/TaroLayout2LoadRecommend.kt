/*
 * Copies the selected draw tab's recommended questions into the model's recommendQuestions list
 * through replaceOrAddAll. The selected entry must be a QuestionDrawTab, or the cast throws.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.base.compose.replaceOrAddAll
import com.talletra.goddess.beans.QuestionDrawIntro
import com.talletra.goddess.ui.divination.viewmodel.DiceAndTaroViewModel

suspend fun loadTaroRecommendQuestions(model: DiceAndTaroViewModel) {
    val firstTab = model.drawTabs[model.selectedTab] as QuestionDrawIntro.QuestionDrawTab
    model.recommendQuestions.replaceOrAddAll(firstTab.recommend_question_list)
}
