/*
 * Handles a menu choice on one list item. Logged-out users go to LoginActivity. The "删除" label
 * clears the reply target, stores the item's position and calls sendCommentLike with the item's
 * UserInfo id and 1. Any other label opens the report popup.
 */
package com.talletra.goddess.ui.answer.activity

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.ui.answer.bean.UserInfo
import com.talletra.goddess.ui.login.activity.LoginActivity
import win.regin.base.common.IntentBuilder

internal class OnClickListenerMenuHandler(
    private val activity: DiscussActivity,
    private val position: Int,
    private val adapter: BaseQuickAdapter<*, *>,
) : (Int, String) -> Unit {
    override fun invoke(index: Int, text: String) {
        if (!activity.isLogin()) {
            activity.startActivity(IntentBuilder.withParams(Intent(activity, LoginActivity::class.java)))
            return
        }
        if (text == "删除") {
            activity.replyCommentId = null
            activity.deletePosition = position
            // position indexes adapter.data as it stands when the menu is used, and the item there
            // is read as UserInfo; a null id sends nothing, though the reply target and position
            // are already set.
            val id = (adapter.data[position] as UserInfo).id
            if (id != null) {
                activity.requestCommentLike(id, 1)
            }
        } else {
            activity.openReportPopup()
        }
    }
}
