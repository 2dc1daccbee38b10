/*
 * Decides how the live dialog screen opens. showSkipDialog first requires
 * UserInstance.archivesInfo and prompts the user to add an archive if it is missing. It then
 * compares UserInstance.liveAuth with the bundle's live_record_id, and either shows
 * AuthAstrolabeDialog first or calls openLiveDialog directly. The same bundle always becomes
 * LiveDialogActivity's extras.
 */
package com.talletra.goddess.ui.live.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.archives.AddArchivesActivity
import com.talletra.goddess.ui.live.activity.LiveDialogActivity
import com.talletra.goddess.ui.live.view.AuthAstrolabeDialog
import com.lxj.xpopup.XPopup
import com.mivizo.project.mvvm.core.widget.dialog.newMessageChoiceDialog

object LiveDialogSkip {

    /**
     * 开始跳转
     * */
    fun openLiveDialog(context: Context, bundle: Bundle) {
        context.startActivity(
            Intent(context, LiveDialogActivity::class.java).apply {
                putExtras(bundle)
            }
        )
    }

    /**
     * 处理跳转逻辑
     * */
    fun showSkipDialog(context: Context, bundle: Bundle) {
        // Without an archive the flow ends after the prompt, so neither the authorization popup
        // nor the live dialog opens.
        if(UserInstance.archivesInfo == null){
            context.newMessageChoiceDialog("看盘需要添加档案，快去完善档案吧~", "稍后", rightText = "马上去") {
                // NEW_TASK lets this start work even when context is not an Activity.
                context.startActivity(Intent(context, AddArchivesActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
            }.show()
            return
        }

        // Authorization is skipped only when liveAuth is 1f or equals the record id as a float.
        // For example, liveAuth 57f with live_record_id "57" opens directly, while 0f always
        // prompts.
        if (UserInstance.liveAuth == 0f || (UserInstance.liveAuth !=  bundle.getString("live_record_id")?.toFloat() && UserInstance.liveAuth != 1f)){
            XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false).hasShadowBg(false)
                .asCustom(
                        AuthAstrolabeDialog(context,bundle.getString("live_record_id")).setCallBack(object : AuthAstrolabeDialog.DismissCallback{
                            // Once the authorization popup is dismissed, the live dialog opens
                            // with the same extras.
                            override fun onDismiss() {
                                context.startActivity(
                                    Intent(context,LiveDialogActivity::class.java).apply {
                                        putExtras(bundle)
                                    }
                                )
                            }

                        })
                ).show()
        }else{
            openLiveDialog(context,bundle)
        }
    }
}
