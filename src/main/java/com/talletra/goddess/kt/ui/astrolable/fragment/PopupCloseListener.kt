/*
 * Popup callback that ignores every lifecycle event except two. It answers true to back presses,
 * and when the popup is dismissed it stores a flag so the tip is no longer shown.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import com.lxj.xpopup.core.BasePopupView
import popup.PopupCallback
import win.regin.user.UserInfoUtils

class PopupCloseListener : PopupCallback {
    override fun onCreated(popupView: BasePopupView?) {

    }

    override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {

    }

    override fun beforeShow(popupView: BasePopupView?) {

    }

    /**
     * Always returns true, whatever the popup's state.
     */
    override fun onBackPressed(popupView: BasePopupView?): Boolean {
        return true
    }

    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {

    }

    override fun onShow(popupView: BasePopupView?) {

    }

    override fun beforeDismiss(popupView: BasePopupView?) {

    }

    /**
     * Any dismissal turns the tip off, whatever the cause.
     */
    override fun onDismiss(popupView: BasePopupView?) {
        UserInfoUtils.setNeedShowTip(false)
    }

    override fun onClickOutside(popupView: BasePopupView?) {

    }

}
