/*
 * Decides what a tap on the archive area does. On a plain chart page with no aId, it opens
 * ArchivesChoiceAndPackageActivity for a result under request code 3011 so another archive can be
 * chosen. Otherwise it may toggle the person view in place.
 */
package com.talletra.goddess.kt.ui.astrolable.activity

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import app.ui.isClickIntervalPassed
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity

/**
 * 档案切换点击监听器，处理切换档案选择请求
 *
 */
class SwitchArchivesClick(
    private val clickView: View,
    private val activity: AstroSingleActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (clickView.isClickIntervalPassed()) {
            // Both conditions must hold to open the picker, so a composite page or a set aId goes
            // to the else branch.
            if (!activity.isCompositePage && activity.aId == null) {
                activity.trackPage("切换档案页")
                val intent = Intent(activity, ArchivesChoiceAndPackageActivity::class.java)
                    .apply {
                        putExtras(
                            bundleOf().apply {
                                putString("forward_address_name", "星盘")
                            }
                        )
                    }
                // 启动档案选择并等待结果
                activity.startActivityForResult(intent, 3011)
            } else {
                // In that branch, togglePersonView runs when aId is set or
                // UserInstance.isRecodePrivate() is true. On a composite page with no aId and a
                // false check, the tap does nothing.
                if (UserInstance.isRecodePrivate || activity.aId != null) {
                    activity.togglePersonView()
                }
            }
        }
    }
}
