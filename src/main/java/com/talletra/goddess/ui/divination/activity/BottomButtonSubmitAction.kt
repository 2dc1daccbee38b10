/*
 * Runs when the bottom submit button is pressed. It checks the typed question, sends logged-out
 * users to login, and then branches on the selected tab. Tab 1 starts the dice draw on the
 * activity, and tab 2 opens the tarot screen with the type and the question. Any other tab value
 * starts a view model draw with the result and error callbacks. Each failed check shows a short
 * toast and returns early.
 */
package com.talletra.goddess.ui.divination.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.StringUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.divination.viewmodel.DiceAndTaroViewModel
import com.talletra.goddess.ui.login.activity.LoginActivity
import java.io.Serializable

internal class BottomButtonSubmitAction(
    private val model: DiceAndTaroViewModel,
    private val context: Context,
    private val activity: DiceAndTaroActivity,
) : Function0<Unit> {
    override fun invoke() {
        // Trims characters whose code is at most a space from both ends. Only this trimmed copy is
        // checked; later steps pass the untrimmed model.questionText.
        val question = model.questionText.trim { it <= ' ' }.toString()

        if (TextUtils.isEmpty(question)) {
            ToastUtils.showShort("您还没有输入想问的问题")
            return
        }

        // Length counts the UTF-16 chars of the trimmed text, so 30 chars passes and 31 fails.
        if (question.length > 30) {
            ToastUtils.showShort("您输入的问题过长，问题要在30字以内哦~")
            return
        }

        if (StringUtils.isRegexString(question)) {
            ToastUtils.showShort("您输入的问题中包含特殊符号哦~")
            return
        }

        if (StringUtils.containsEmoji(question)) {
            ToastUtils.showShort("提问问题中不允许包含表情符号哦~")
            return
        }

        // Login is checked after the question checks, so a logged-out user with an invalid
        // question sees a toast, not the login screen. No loading state is set on this path.
        if (UserInstance.isLoggedOut) {
            context.startActivity(
                Intent(context, LoginActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                },
            )
            return
        }

        // A tab value other than 1 or 2, such as 0, skips both branches and falls through to the
        // view model draw below.
        if (model.tabSelected.value == 1) {
            activity.startDiceDraw()
            return
        }

        if (model.tabSelected.value == 2) {
            val pairs = arrayOf<Pair<String, Any?>>("typeId" to model.defaultSelectType, "question" to model.questionText)
            val bundle = Bundle()
            // Store each extra with the Bundle setter matching its value type
            for (pair in pairs) {
                when (val second = pair.second) {
                    is Int -> bundle.putInt(pair.first, second)
                    is Float -> bundle.putFloat(pair.first, second)
                    is Double -> bundle.putDouble(pair.first, second)
                    is Long -> bundle.putLong(pair.first, second)
                    is Boolean -> bundle.putBoolean(pair.first, second)
                    is String -> bundle.putString(pair.first, second)
                    is Array<*> -> bundle.putStringArray(pair.first, second as Array<String>)
                    is List<*> -> bundle.putStringArrayList(pair.first, second as ArrayList<String>)
                    is Serializable -> bundle.putSerializable(pair.first, second)
                    is Parcelable -> bundle.putParcelable(pair.first, second)
                }
            }
            context.startActivity(
                Intent(context, NewTarotSwitch2Activity::class.java).apply {
                    putExtras(bundle)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                },
            )
            return
        }

        // This is set before the request starts, and the result and error callbacks each reset it.
        model.loading = true
        model.questionDrawStart(
            model.questionText,
            model.defaultSelectType,
            BottomButtonOnResult(model, context),
            BottomButtonOnError(model),
        )
    }
}
