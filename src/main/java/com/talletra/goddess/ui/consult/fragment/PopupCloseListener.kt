/*
 * A popup callback whose onDismiss only defers to SimpleCallback; showAddIssuePopup uses it.
 */
package com.talletra.goddess.ui.consult.fragment

import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.core.BasePopupView

class PopupCloseListener : SimpleCallback() {



    override fun onDismiss(popupView: BasePopupView?) {
        super.onDismiss(popupView)


    }
}
