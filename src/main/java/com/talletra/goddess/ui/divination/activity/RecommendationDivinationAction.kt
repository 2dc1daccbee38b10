/*
 * Always closes the dice tips dialog first. A logged-out user is then sent to the login screen and
 * nothing else happens. A logged-in user starts question divination with the current question, but
 * only when divineNow is true.
 */
package com.talletra.goddess.ui.divination.activity

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.MutableState

import com.talletra.goddess.ui.login.activity.LoginActivity

import win.regin.user.UserInfoUtils

internal class RecommendationDivinationAction(
    private val context: Context,
    private val activity: DiceAndTaroActivity,
    private val showDiceTipsDialog: MutableState<Boolean>,
    private val questionState: MutableState<String>
) : (Boolean) -> Unit {
    override fun invoke(divineNow: Boolean) {
        DiceAndTaroActivity.setShowDiceTipsDialog(showDiceTipsDialog, false)
        if (!UserInfoUtils.isLoggedIn()) {
            val intent = Intent(context, LoginActivity::class.java)
            // NEW_TASK lets the login screen start even when the context passed in is not an
            // activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            return
        }

        if (divineNow) {
            DiceAndTaroActivity.startQuestionDivination(activity, DiceAndTaroActivity.getQuestion(questionState))
        }
    }
}
