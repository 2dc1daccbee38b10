/*
 * Handles the recommendation layout's draw action. It hides the question tips dialog and sends
 * users who are not logged in to the login screen. Otherwise it starts a question draw, with
 * RecommendationLayoutQuestionClick called on success and RecommendationLayoutDrawError on
 * failure.
 */
package com.talletra.goddess.ui.divination.activity

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import com.talletra.goddess.ui.divination.viewmodel.DiceAndTaroViewModel
import com.talletra.goddess.ui.login.activity.LoginActivity
import win.regin.user.UserInfoUtils

class RecommendationLayoutDrawClick(
    private val context: Context, private val model: DiceAndTaroViewModel,
    private val showQuestionTipsDialog: MutableState<Boolean>,
    private val question: MutableState<String>,
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        // The dialog closes before the login check, so it goes away even when the user is
        // redirected.
        DiceAndTaroActivity.setShowQuestionTipsDialog(showQuestionTipsDialog, false)
        if (!UserInfoUtils.isLoggedIn()) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            return
        }
        // When false, nothing happens beyond closing the dialog.
        if (it) {
            // Both callbacks set this back to false.
            model.loading = true
            model.questionDrawStart(
                DiceAndTaroActivity.getQuestion(question),
                model.defaultSelectType,
                RecommendationLayoutQuestionClick(model, context),
                RecommendationLayoutDrawError(model)
            )
        }
    }
}
