/*
 * Handles a header menu choice. Logged-out users are sent to LoginActivity. Otherwise the "拉黑"
 * entry opens a confirmation dialog whose confirm button runs HeaderBlacklistConfirmAction, and
 * every other entry opens the comment report popup for the current question.
 */
package com.talletra.goddess.ui.answer.activity

import android.content.Intent
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.mivizo.project.mvvm.core.widget.dialog.newMessageChoiceDialog
import win.regin.base.common.IntentBuilder

internal class HeaderMenuClickHandler(
    private val activity: DiscussActivity
) : (Int, String) -> Unit {
    override fun invoke(index: Int, text: String) {
        if (!activity.isLogin()) {
            activity.startActivity(IntentBuilder.withParams(Intent(activity, LoginActivity::class.java)))
            // Returning here drops the chosen action, so the user must pick it again after logging
            // in.
            return
        }
        // Dispatch goes by the label text, not the index; any label other than "拉黑" falls through
        // to reporting.
        if (text == "拉黑") {
            newMessageChoiceDialog(
                activity,
                "拉黑后将不再接收该用户发送的内容，确认要拉黑该用户吗？",
                "取消",
                null,
                "确定",
                null,
                HeaderBlacklistConfirmAction(activity)
            ).show()
        } else {
            activity.openCommentReportPopup(activity.questionId)
        }
    }
}
