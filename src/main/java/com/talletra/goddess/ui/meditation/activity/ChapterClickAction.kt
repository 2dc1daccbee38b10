/*
 * Click handler for a chapter row that branches on chapter.status: status 1 plays the chapter, or
 * opens LoginActivity if the user is logged out; status 0 raises the buy-dialog flag; any other
 * status shows a toast.
 */
package com.talletra.goddess.ui.meditation.activity

import android.content.Intent
import androidx.compose.runtime.MutableState
import com.talletra.goddess.beans.medutation.MeditateDetail
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.login.activity.LoginActivity
import win.regin.base.common.IntentBuilder

class ChapterClickAction(
    private val chapter: MeditateDetail.ChapterList,
    private val activity: MeditateListActivity,
    private val showBuyDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Only status 1 is playable, and the login check comes first, so playChapter never runs
        // while logged out.
        if (chapter.status == 1) {
            if (UserInstance.isLoggedOut) {
                // The extras array is empty, so fillExtras adds nothing to the login Intent.
                val pairs = arrayOf<Pair<String, Any?>>()
                activity.startActivity(
                    IntentBuilder.fillExtras(
                        Intent(
                            activity,
                            LoginActivity::class.java
                        ),
                        *pairs
                    )
                )
            } else {
                activity.playChapter(chapter.id)
            }
        } else {
            // Status 0 sets the shared flag true; any other value, such as 2, falls through to the
            // toast.
            if (chapter.status == 0) {
                MeditateListActivity.updateFlagState(showBuyDialog, true)
            } else {
                ToastUtils.showShort("暂未开始，等等再来吧~")
            }
        }
    }
}
