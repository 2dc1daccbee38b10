/*
 * Playback events of the shared audio player for one play call: started (or resumed), stopped
 * (paused or replaced by another clip), played to the end, and the player released.
 */
package xd

interface PlayListener {
    fun onPlayStart(url: String)
    fun onPlayStop(url: String)
    fun onPlayComplete(url: String)
    fun release()
}
