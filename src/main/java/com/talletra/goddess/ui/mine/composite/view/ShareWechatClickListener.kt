/*
 * Click handler for the share_wechat button: it disables the view, calls `share` with 1, which
 * maps to channel 0, and posts `WechatReenableTask` after `delay` ms.
 */
package com.talletra.goddess.ui.mine.composite.view

import android.view.View

/** Shares to WeChat and blocks further taps on [view] for [delay] ms. */
class ShareWechatClickListener(
    private val view: View,
    private val delay: Long,
    private val dialog: BaziInviteFriendsDialog
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        dialog.share(1)
        view.postDelayed(
            WechatReenableTask(view),
            delay
        )
    }
}
