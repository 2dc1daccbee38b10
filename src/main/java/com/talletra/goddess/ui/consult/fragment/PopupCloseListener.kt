/*
 * A popup callback whose onDismiss only defers to SimplePopupCallback; showAddIssuePopup uses it.
 */
package com.talletra.goddess.ui.consult.fragment

import callback.SimplePopupCallback
import com.lxj.xpopup.core.BasePopupView

class PopupCloseListener : SimplePopupCallback() {



    override fun onDismiss(popupView: BasePopupView?) {
        super.onDismiss(popupView)


    }
}
