/*
 * What a reply row hears of its voice clip: started, paused (the player stopped it with a position to
 * resume from), stopped (played to the end) and released. It is the player's PlayListener, so a row
 * hands it straight to AudioInListView.setPlayListener.
 */
package listener

import xd.PlayListener

interface AudioPlayListener : PlayListener {
    fun onStart(url: String?) {}
    fun onPlay(url: String?) {}
    fun onPause(url: String?)
    fun onStop(url: String?)

    override fun onPlayStart(url: String) {
        onStart(url)
        onPlay(url)
    }

    override fun onPlayStop(url: String) = onPause(url)

    override fun onPlayComplete(url: String) = onStop(url)
}
