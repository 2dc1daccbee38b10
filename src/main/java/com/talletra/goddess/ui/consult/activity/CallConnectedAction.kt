/*
 * Callback that marks the activity's call as connected through its static setter.
 */
package com.talletra.goddess.ui.consult.activity

internal class CallConnectedAction(
    private val activity: AudioChatDetailsActivity
) : () -> Unit {
    override fun invoke() {
        AudioChatDetailsActivity.setCallConnected(activity, true)
    }
}
