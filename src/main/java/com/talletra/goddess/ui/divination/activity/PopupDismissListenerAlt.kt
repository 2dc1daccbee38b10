/*
 * Popup callback that ends the guiding state in NewTaroSwitchViewModel once the popup reports
 * dismissal. All other lifecycle events are ignored.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel
import com.lxj.xpopup.core.BasePopupView

import popup.PopupCallback

class PopupDismissListenerAlt internal constructor(
    private val model: NewTaroSwitchViewModel,
) : PopupCallback {
    override fun onCreated(popupView: BasePopupView?) {}

    override fun onDrag(popupView: BasePopupView?, position: Int, newY: Float, isInit: Boolean) {}

    override fun beforeShow(popupView: BasePopupView?) {}

    /**
     * Always returns true for back presses and leaves the guiding flag unchanged.
     */
    override fun onBackPressed(popupView: BasePopupView?): Boolean = true

    override fun onKeyboardStateChanged(popupView: BasePopupView?, position: Int) {}

    override fun onShow(popupView: BasePopupView?) {}

    override fun beforeDismiss(popupView: BasePopupView?) {}

    /**
     * This is the only callback with an effect, so guiding is switched off only after the popup
     * has been dismissed.
     */
    override fun onDismiss(popupView: BasePopupView?) {
        model.setGuiding(false)
    }

    override fun onClickOutside(popupView: BasePopupView?) {}
}
