/*
 * On first click, creates the WeChat/QQ-only share view and stores it on the activity for reuse.
 * Every click then shows it with a fixed source label.
 */
package com.talletra.goddess.kt.ui.astrolable.activity

import android.view.View
import com.talletra.goddess.ui.astrolable.view.BottomShareOnlyWechatQQView

/**
 * 分享到微信/QQ 的动作：确保底部分享视图已创建并显示。
 */
internal class AstroSingleWechatQqAction(private val activity: AstroSingleActivity) : (View?) -> Unit {
    override fun invoke(view: View?) {
        if (activity.shareWechatQqView == null) {
            activity.shareWechatQqView = BottomShareOnlyWechatQQView(activity)
        }
        activity.shareWechatQqView?.show("星盘-添加档案")
    }
}
