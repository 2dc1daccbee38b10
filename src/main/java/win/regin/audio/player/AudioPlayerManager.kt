/*
 * The app's one audio player (MediaPlayer), shared by every list row that plays a voice clip. A new
 * play call stops the clip before it; pause keeps the position as the cached duration, which resume
 * and the rows' labels read. Each play call's listeners hear start, stop, completion and progress.
 * The row view that plays is kept, so a list can ask which row plays and hand over the row's new view
 * after its rows shift.
 */
package win.regin.audio.player

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import win.regin.base.PositionResettable
import xd.PlayListener
import xd.ProgressListener

object AudioPlayerManager {
    private const val TAG = "AudioPlayerManager"
    private const val PROGRESS_INTERVAL = 500L

    private var config: AudioPlayerConfig = AudioPlayerConfig.create().build()
    private var player: MediaPlayer? = null
    private var playListener: PlayListener? = null
    private var progressListener: ProgressListener? = null
    private var currentUrl: String? = null
    private var currentId: String? = null
    private var cachedDuration = 0L
    private var active = false
    private var playingView: View? = null
    private val handler = Handler(Looper.getMainLooper())

    private val progressTick = object : Runnable {
        override fun run() {
            val p = player ?: return
            if (p.isPlaying) {
                progressListener?.onProgress(p.currentPosition)
                handler.postDelayed(this, PROGRESS_INTERVAL)
            }
        }
    }

    @JvmStatic
    fun init(config: AudioPlayerConfig) {
        this.config = config
    }

    @JvmStatic
    fun getInstance(): AudioPlayerManager = this

    fun setActive(active: Boolean) {
        this.active = active
        log("active $active")
    }

    fun setCurrentId(id: String?) {
        currentId = id
    }

    fun getCurrentUrl(): String? = currentUrl

    /** The list position of the row that plays (its PositionResettable position), or -1. */
    fun getPlayingPosition(): Int = (playingView as? PositionResettable)?.position ?: -1

    /** Hands over the view now showing the playing row, after the list's rows moved. */
    fun attachView(view: View?) {
        playingView = view
    }

    /** The position, in milliseconds, where the current clip was paused; 0 when it is not paused. */
    fun getCachedDuration(): Long = cachedDuration

    fun play(context: Context, url: String, view: View?, listener: PlayListener, progress: ProgressListener?) {
        stopCurrent()
        currentUrl = url
        cachedDuration = 0
        playingView = view
        playListener = listener
        progressListener = progress
        log("play $url for ${view?.javaClass?.simpleName} id $currentId")
        player = MediaPlayer().apply {
            isLooping = config.looping
            setOnPreparedListener {
                it.start()
                listener.onPlayStart(url)
                handler.post(progressTick)
            }
            setOnCompletionListener {
                cachedDuration = 0
                listener.onPlayComplete(url)
            }
            setOnErrorListener { _, what, extra ->
                log("error $what/$extra for $url")
                listener.onPlayStop(url)
                true
            }
            try {
                setDataSource(context, android.net.Uri.parse(url))
                prepareAsync()
            } catch (e: Exception) {
                log("cannot play $url: $e")
                listener.onPlayStop(url)
            }
        }
    }

    fun pause() {
        val p = player ?: return
        if (p.isPlaying) {
            p.pause()
            cachedDuration = p.currentPosition.toLong()
            handler.removeCallbacks(progressTick)
            playListener?.onPlayStop(currentUrl.orEmpty())
        }
    }

    fun resume() {
        val p = player ?: return
        p.seekTo(cachedDuration.toInt())
        p.start()
        cachedDuration = 0
        playListener?.onPlayStart(currentUrl.orEmpty())
        handler.post(progressTick)
    }

    /** Ends the current clip, as when a page that plays leaves the foreground. */
    fun stop() {
        stopCurrent()
        currentUrl = null
        cachedDuration = 0
        playingView = null
    }

    private fun stopCurrent() {
        handler.removeCallbacks(progressTick)
        val p = player ?: return
        val url = currentUrl.orEmpty()
        player = null
        p.release()
        playListener?.onPlayStop(url)
        playListener?.release()
    }

    private fun log(message: String) {
        if (config.debug) Log.d(TAG, message)
    }
}
