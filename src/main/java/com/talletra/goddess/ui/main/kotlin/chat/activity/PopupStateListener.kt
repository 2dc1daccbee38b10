/*
 * Restyles the chat top bar while the archives popup is open. Showing the popup swaps the
 * subtitle's end arrow to the down icon and paints the status bar and top bar with the dialog's
 * top background. Dismissing it puts back the up icon and the start_msg_dialog_filter_1 color.
 * Every other popup callback does nothing.
 */
package com.talletra.goddess.ui.main.kotlin.chat.activity

import com.lxj.xpopup.interfaces.XPopupCallback
import com.talletra.goddess.R
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView

class PopupStateListener(private val activity: AudioChatActivity) : XPopupCallback {
    override fun onCreated(popupView: BasePopupView?) = Unit
    override fun beforeShow(popupView: BasePopupView?) = Unit
    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) = Unit
    override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) =
        Unit

    /**
     * Runs each time the popup appears, so repeated opens reapply the same styling.
     */
    override fun onShow(popupView: BasePopupView?) {
        with(activity) {
            binding.topBar.tvChatTitle.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_trick_down_back,
                0
            )
            // The ImmersionBar chain and the container below get the same color resource, so the
            // status bar and top bar match.
            ImmersionBar.with(this).transparentStatusBar()
                .statusBarColor(R.color.archives_info_dialog_top_background)
                .fitsSystemWindows(true).statusBarDarkFont(true).init()
            binding.topBar.layout.setBackgroundColor(getColor(R.color.archives_info_dialog_top_background))
        }
    }

    override fun beforeDismiss(popupView: BasePopupView?) = Unit
    override fun onBackPressed(popupView: BasePopupView?) = false
    override fun onDismiss(popupView: BasePopupView?) {
        with(activity) {
            binding.topBar.tvChatTitle.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_trick_up_back,
                0
            )
            ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.start_msg_dialog_filter_1).fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init()
            binding.topBar.layout.setBackgroundColor(getColor(R.color.start_msg_dialog_filter_1))
        }
    }

    override fun onClickOutside(popupView: BasePopupView?) = Unit
}
