/*
 * Callback that marks the activity's call as connected.
 */
package com.talletra.goddess.ui.consult.activity

internal class CallConnectedAction(
    private val activity: AudioChatDetailsActivity
) : () -> Unit {
    override fun invoke() {
        activity.isCallConnected = true
    }
}
