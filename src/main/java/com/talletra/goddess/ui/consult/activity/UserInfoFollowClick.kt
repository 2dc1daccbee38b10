/*
 * Click handler for following an astrologer. Users who are not logged in are sent to the login
 * screen. Logged-in users toggle the follow of astrologerId through the view model: action 1
 * follows and action 2 unfollows.
 */
package com.talletra.goddess.ui.consult.activity

import android.content.Context
import android.content.Intent
import com.talletra.goddess.ui.consult.vm.NewAstrologerViewmodel
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.util.showPopupDefault
import com.talletra.goddess.view.CommonPopDialog
import win.regin.user.UserInfoUtils

internal class UserInfoFollowClick(
    private val model: NewAstrologerViewmodel,
    private val context: Context,
    private val astrologerId: Int
): () -> Unit{
    override fun invoke() {
        if(UserInfoUtils.isLoggedIn()){
            // Unfollowing asks for confirmation first; following happens directly
            if (model.followed)
                // The dialog's cancel listener is empty, so only the confirm button calls
                // model.follow(astrologerId, 2).
                showPopupDefault(CommonPopDialog(context, "是否取消关注","返回", leftTextClick = {}, rightText = "确认", rightTextClick = {
                    model.follow(astrologerId, 2)
                }))
            else
                model.follow(astrologerId,1)
        }else{
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an Activity.
            context.startActivity(Intent(context, LoginActivity::class.java).apply { this.flags = Intent.FLAG_ACTIVITY_NEW_TASK})
        }
    }

}
