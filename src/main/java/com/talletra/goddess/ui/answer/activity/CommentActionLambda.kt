/*
 * Handles an option picked from a comment's action menu in DiscussActivity. Users who are not
 * logged in go to login. The delete label stores the comment's parent position, position and id on
 * the activity, then calls sendCommentLike with flag 2. Any other label opens the report popup.
 */
package com.talletra.goddess.ui.answer.activity

import android.content.Intent
import com.talletra.goddess.ui.login.activity.LoginActivity
import win.regin.base.common.IntentBuilder

internal class CommentActionLambda(
    private val activity: DiscussActivity,
    private val parentPos: Int,
    private val commentPos: Int,
    private val id: String
) : (Int, String) -> Unit {
    override fun invoke(pos: Int, text: String) {
        // Users who are not logged in are sent to the login screen instead
        if (!activity.isLogin()) {
            activity.startActivity(IntentBuilder.withExtras(Intent(activity, LoginActivity::class.java)))
            return
        }
        if (text == "删除") {
            // These fields are set before sendCommentLike runs, so they are in place when it is
            // called.
            activity.deletePosition = -1
            activity.replyParentPosition = parentPos
            activity.replyPosition = commentPos
            activity.replyCommentId = id
            activity.requestCommentLike(id, 2)
        } else {
            activity.openReportPopup()
        }
    }
}
