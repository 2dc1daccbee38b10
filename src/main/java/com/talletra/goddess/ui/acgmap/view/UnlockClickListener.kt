/*
 * Handles the main unlock tap: it disables the button, runs the popup's unlock callback, dismisses
 * the popup, and re-enables the button after delayMillis.
 */
package com.talletra.goddess.ui.acgmap.view

import android.view.View

class UnlockClickListener(
    private val button: View,
    private val delayMillis: Long,
    private val popup: MapCityUnLockPopup) : View.OnClickListener {

    override fun onClick(v: View) {
        button.isClickable = false
        popup.unlock.invoke()
        popup.dismiss()
        button.postDelayed(UnlockResetRunnable(button), delayMillis)
    }
}
