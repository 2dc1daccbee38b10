/*
 * Finishes moving a call into the floating window after the grant, following the fragment's own
 * outside-tap steps, then dismisses the stored confirm dialog and the call popup.
 */
package com.talletra.goddess.ui.consult.fragment

import android.os.SystemClock
import com.blankj.utilcode.util.PermissionUtils

class RtcPermissionCallback(
    private val fragment: ConsultFragment
) : PermissionUtils.SimpleCallback {

    override fun onDenied() {

    }

    override  fun onGranted() {

        // onlineRunning 1 or 2 counts as running; duration 60 gives a base of now minus 60000 ms.
        if (fragment.getRtcOnlinePopup()?.onlineRunning == 1 || fragment.getRtcOnlinePopup()?.onlineRunning == 2) {
            val currentSelect = SystemClock.elapsedRealtime() - ((fragment.getRtcOnlinePopup()?.duration ?: 0) * 1000)
            fragment.showConsultTimeDialog(currentSelect)
        }
        fragment.getPopupView()?.dismiss()
        fragment.getRtcOnlinePopup()?.dismiss()
    }
}
