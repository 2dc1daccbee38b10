/*
 * Handles the unlock-all tap like UnlockClickListener but runs unlockAll; disabling first blocks
 * repeat taps until the delayed reset runs.
 */
package com.talletra.goddess.ui.acgmap.view

import android.view.View

class UnlockAllClickListener (
    private val button: View,
    private val delayMillis: Long,
    private val popup: MapCityUnLockPopup
): View.OnClickListener{

    override fun onClick(v: View) {
        button.isClickable = false
        popup.unlockAll.invoke()
        popup.dismiss()
        button.postDelayed(UnlockAllResetRunnable(button), delayMillis)
    }

}
