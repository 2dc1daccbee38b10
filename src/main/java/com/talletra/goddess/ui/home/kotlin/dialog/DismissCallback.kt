/*
 * Listener with one hook, invoked once a dialog has been dismissed.
 */
package com.talletra.goddess.ui.home.kotlin.dialog

interface DismissCallback {
    fun onDismiss()
}
