/*
 * XPopup callback that tells its listener, when the popup closes, the state it was created with.
 * With no listener it only follows the popup.
 */
package callback

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class PopupStateCallback(private val listener: ((Int) -> Unit)?, private val state: Int) : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView) {
        listener?.invoke(state)
    }
}
