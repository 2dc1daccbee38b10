/*
 * Turns a tap on a tool entry into its effect on the chat screen. invoke switches on the tool's
 * numeric type: it either raises one of the shared Compose popup or dialog flags, resets the view
 * model's input state, or starts another activity. Each instance is bound to one tool plus the
 * screen's view model, context, launcher and state holders, so it can serve as a no-argument click
 * callback. Types other than 1 to 5 do nothing.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.core.os.bundleOf
import com.talletra.goddess.beans.ToolList
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity
import win.regin.user.UserInfoUtils

/**
 * Click action for a tool item; dispatches on the tool type.
 */
internal class ToolClickAction(
    private val tool: ToolList,
    private val model: MainViewModel,
    private val context: Context,
    private val intent: Intent,
    private val changeArchivesInfo: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val focusManager: FocusManager,
    private val showCommonProblemDialog: MutableState<Boolean>,
    private val addDicePopShow: MutableState<Boolean>,
    private val addQuestionDrawPopShow: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        @Suppress("DEPRECATION")
        when (tool.type) {
            1 -> {
                model.setInputEnabled(false)
                showCommonProblemDialog.value = true
            }

            2 -> {
                model.setInputEnabled(false)
                // Typing and the avatar popup are switched off before the login check, so they
                // stay off even when the user is sent to log in.
                model.typingFlow.value = false
                UserInfoUtils.setShowClickAvatarPop(false)
                if (!UserInfoUtils.isLoggedIn()) {
                    val jumpIntent = Intent(context, LoginActivity::class.java).apply {
                        // NEW_TASK lets startActivity succeed even when context is not an
                        // Activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(jumpIntent)
                    return
                }

                // The question text is always the first entry, and questionFlow is added only when
                // it is not "0". For example, "A" with "0" gives ["A"], while "A" with "B" gives
                // ["A","B"].
                val tagLabels = ArrayList<String>()
                tagLabels.add(model.questionText.value)
                if (model.questionFlow.value != "0") {
                    tagLabels.add(model.questionFlow.value)
                }
                // The constructor's intent is modified in place, so every click rewrites these
                // same extras on one shared object.
                intent.putExtra("tab_pos", 1)
                intent.putExtra("choiceList", tagLabels.toTypedArray())
                // The result comes back through the callback the launcher was registered with, not
                // through this method.
                changeArchivesInfo.launch(intent)
            }

            3 -> {
                // Resets the input to a fresh state: empty text, last chat id 0.0 and selected
                // index 0. It then marks streaming and drops keyboard focus.
                model.setInputText("")
                model.setLastChatId(0.0)
                model.setSelectedIndex(0)
                model.setInputEnabled(false)
                model.setStreaming(true)
                focusManager.clearFocus()
            }

            4 -> {
                // Unlike type 2, login is checked before input is disabled, so a logged-out user
                // keeps input enabled.
                if (!UserInfoUtils.isLoggedIn()) {
                    val jumpIntent = Intent(context, LoginActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(jumpIntent)
                    return
                }
                model.setInputEnabled(false)
                // A count of zero blocks the popup. Which fallback runs depends on whether
                // vipRecommend holds a value.
                if (model.num.value == 0) {
                    if (model.vipRecommend.value == null) {
                        ToastUtils.showShortSafe("请购买次数！")
                        model.setShowTyping(true)
                    } else {
                        ToastUtils.showShortSafe("请订阅会员或购买次数！")
                        // This local intent shadows the constructor's intent, so the shared
                        // launcher intent is left untouched.
                        val intent = Intent(context, MinePlaceOrderActivity::class.java)
                        intent.putExtras(bundleOf("g_type" to 8))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                    // Returning here keeps the dice popup closed in both zero-count branches.
                    return
                }
                addDicePopShow.value = true
            }

            // Uses the same login and count gate as type 4, but ends in the question-draw popup.
            5 -> {
                if (!UserInfoUtils.isLoggedIn()) {
                    val jumpIntent = Intent(context, LoginActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(jumpIntent)
                    return
                }
                model.setInputEnabled(false)
                if (model.num.value == 0) {
                    if (model.vipRecommend.value == null) {
                        ToastUtils.showShortSafe("请购买次数！")
                        model.setShowTyping(true)
                    } else {
                        ToastUtils.showShortSafe("请订阅会员或购买次数！")
                        val intent = Intent(context, MinePlaceOrderActivity::class.java)
                        intent.putExtras(bundleOf("g_type" to 8))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                    return
                }
                addQuestionDrawPopShow.value = true
            }
        }
    }
}
