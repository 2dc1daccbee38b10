/*
 * Answers every audio playback callback with a no-op, for players whose events need no handling.
 */
package com.talletra.goddess.ui.consult.activity

import listener.AudioPlayListener

class EmptyPlayListener : AudioPlayListener {
    override fun onStart(url: String?) {}
    override fun onPause(url: String?) {}
    override fun onStop(url: String?) {}
    override fun release() {}
}
