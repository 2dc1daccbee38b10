/*
 * Settings of the shared audio player, built once at the start (MyApp.initAudioPlayer) and handed to
 * AudioPlayerManager.init: whether a clip loops, whether the player logs, and the folder that keeps
 * downloaded clips.
 */
package win.regin.audio.player

import java.io.File

class AudioPlayerConfig private constructor(
    val looping: Boolean,
    val debug: Boolean,
    val cacheDir: File?
) {
    class Builder {
        private var looping = false
        private var debug = false
        private var cacheDir: File? = null

        fun setLooping(looping: Boolean) = apply { this.looping = looping }
        fun setDebug(debug: Boolean) = apply { this.debug = debug }
        fun setCacheDir(cacheDir: File?) = apply { this.cacheDir = cacheDir }
        fun build() = AudioPlayerConfig(looping, debug, cacheDir)
    }

    companion object {
        @JvmStatic
        fun create() = Builder()
    }
}
