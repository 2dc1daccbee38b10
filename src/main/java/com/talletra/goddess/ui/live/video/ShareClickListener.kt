/*
 * Shares the fragment's share info through ShareManager on click, then blocks repeat clicks until
 * delay milliseconds pass.
 */
package com.talletra.goddess.ui.live.video

import android.view.View
import com.talletra.goddess.util.ShareManager

/**
 * 点击监听类
 */
class ShareClickListener(
    private val targetView: View,
    private val delay: Long,
    private val fragment: LiveVideoMainFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        //禁用当前View
        targetView.isClickable = false
        // 执行自定义的点击事件
        ShareManager.shareToChannelSimple(
            fragment.activity,
            fragment.getShareInfo().title,
            fragment.getShareInfo().desc,
            fragment.getShareInfo().url,
            null,
            5,
            ""
        )
        // 启动延迟任务重新启用View
        targetView.postDelayed(ShareReenableTask(targetView), delay)
    }
}
