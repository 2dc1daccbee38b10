/*
 * Callback that sets the activity's microphone state to muted.
 */
package com.talletra.goddess.ui.consult.activity

internal class MicMutedAction(
    private val activity: AudioChatDetailsActivity
) : () -> Unit {
    override fun invoke() {
        AudioChatDetailsActivity.setMicMuted(activity, true)
    }
}
