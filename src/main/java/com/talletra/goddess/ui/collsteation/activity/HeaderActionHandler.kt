/*
 * Handles a choice from the detail screen's header menu. A logged-out user is sent to
 * LoginActivity and nothing else runs. The "拉黑" option asks for confirmation and runs
 * BlockUserConfirmAction on confirm. Any other option opens a reply to the current detail.
 */
package com.talletra.goddess.ui.collsteation.activity

import android.content.Intent
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.mivizo.project.mvvm.core.widget.dialog.newMessageChoiceDialog
import win.regin.base.common.IntentBuilder

internal class HeaderActionHandler(
    private val owner: ConstellationDiscussDetailsActivity
) : Function2<Int, String, Unit> {

    override fun invoke(index: Int, text: String) {
        if (!owner.isLogin()) {
            owner.startActivity(IntentBuilder.fillIntentArguments(Intent(owner, LoginActivity::class.java)))
            return
        }

        if (text == "拉黑") {
            owner.newMessageChoiceDialog(
                "拉黑后将不再接收该用户发送的内容，确认要拉黑该用户吗？",
                "取消",
                null,
                "确定",
                null,
                BlockUserConfirmAction(owner)
            ).show()
        } else {
            // If the activity has no detail id, no reply is started.
            owner.getDetailId()?.let { id ->
                owner.replyAllWrite(id)
            }
        }
    }
}
