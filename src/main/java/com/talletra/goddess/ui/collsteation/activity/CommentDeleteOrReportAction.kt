/*
 * Handles a choice from a top-level comment's menu. A logged-out user is sent to LoginActivity.
 * "删除" records the row and requests action 1 on that comment's id. Any other choice opens the
 * reply report.
 */
package com.talletra.goddess.ui.collsteation.activity

import android.content.Intent
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.ui.answer.bean.UserInfo
import com.talletra.goddess.ui.login.activity.LoginActivity
import win.regin.base.common.IntentBuilder

internal class CommentDeleteOrReportAction(
    private val owner: com.talletra.goddess.ui.collsteation.activity.ConstellationDiscussDetailsActivity,
    private val position: Int,
    private val adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>
) : Function2<Int, String, Unit> {

    override fun invoke(index: Int, text: String) {
        if (UserInstance.isLoggedOut) {
            owner.startActivity(IntentBuilder.fillIntentArguments(Intent(owner, LoginActivity::class.java)))
            return
        }
        if (text == "删除") {
            // A null replyParentId plus a real removePosition mark a top-level removal, whereas
            // reply deletion sets removePosition to -1.
            owner.replyParentId = null
            owner.removePosition = position
            // position must be a valid row, and the row must be a UserInfo, or the cast fails.
            val model = adapter.data[position] as UserInfo
            model.id?.let {
                owner.handleReplyAction(it, 1)
            }
        } else {
            owner.showReplyReportPopup()
        }
    }
}
