/*
 * Handles a choice from a nested reply's menu. A logged-out user is sent to LoginActivity. "删除"
 * records where the reply sits and requests action 2 on its id. Other choices open the reply
 * report.
 */
package com.talletra.goddess.ui.collsteation.activity

import android.content.Intent
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.ui.login.activity.LoginActivity
import win.regin.base.common.IntentBuilder

internal class ReplyDeleteOrReportAction(
    private val owner: com.talletra.goddess.ui.collsteation.activity.ConstellationDiscussDetailsActivity,
    private val parentPos: Int,
    private val commentPos: Int,
    private val id: String
) : Function2<Int, String, Unit> {

    override fun invoke(index: Int, text: String) {
        if (UserInstance.isLoggedOut) {
            owner.startActivity(IntentBuilder.fillIntentArguments(Intent(owner, LoginActivity::class.java)))
            return
        }
        if (text == "删除") {
            // A removePosition of -1 together with the parent and child positions tells the
            // activity that the removed item is a reply inside a comment, not a whole row.
            owner.removePosition = -1
            owner.parentPosition = parentPos
            owner.childPosition = commentPos
            owner.replyParentId = id
            owner.handleReplyAction(id, 2)
        } else {
            owner.showReplyReportPopup()
        }
    }
}
