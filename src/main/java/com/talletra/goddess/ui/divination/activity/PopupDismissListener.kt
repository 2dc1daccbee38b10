/*
 * Popup callback that tells NewTaroSwitchViewModel the popup is gone by clearing its popup-visible
 * flag when dismissal is reported. Every other lifecycle event is ignored.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel
import com.lxj.xpopup.core.BasePopupView

import popup.PopupCallback

class PopupDismissListener internal constructor(
    private val model: NewTaroSwitchViewModel,
) : PopupCallback {
    override fun onCreated(popupView: BasePopupView?) {}

    override fun onDrag(popupView: BasePopupView?, position: Int, newY: Float, isInit: Boolean) {}

    override fun beforeShow(popupView: BasePopupView?) {}

    /**
     * Always returns true for back presses and does not touch the model.
     */
    override fun onBackPressed(popupView: BasePopupView?): Boolean = true

    override fun onKeyboardStateChanged(popupView: BasePopupView?, position: Int) {}

    override fun onShow(popupView: BasePopupView?) {}

    override fun beforeDismiss(popupView: BasePopupView?) {}

    /**
     * This is the only callback with an effect, so the model learns of the popup closing only
     * through dismissal.
     */
    override fun onDismiss(popupView: BasePopupView?) {
        model.setPopupVisible(false)
    }

    override fun onClickOutside(popupView: BasePopupView?) {}
}
