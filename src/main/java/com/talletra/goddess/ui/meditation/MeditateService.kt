/*
 * Plays a meditation's chapters in the background. Started with the extras MeditateListActivity
 * hands to the player screen ("id", "chapterId", "sign", "playMeditate"), it loads the play list,
 * plays the chapter audio one after another, publishes the play state, the position in seconds and
 * the chapter index and id as flows, reports each finished chapter to the server and keeps a notification
 * whose buttons come back through NotificationReceiver as intent actions. Screens bind through
 * LocalBinder.
 */
package com.talletra.goddess.ui.meditation

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.di.RetrofitClientManager
import com.talletra.goddess.R
import com.talletra.goddess.beans.medutation.MeditatePlayList
import com.talletra.goddess.libbase.utils.LogUtils
import eventbus.MessageBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Holds at most one MediaPlayer at a time, plays it and publishes its state through flows that
 * bound screens collect.
 */
class MeditateService : Service() {

    inner class LocalBinder : Binder() {
        val service: MeditateService
            get() = this@MeditateService
    }

    private val binder = LocalBinder()
    /**
     * SupervisorJob keeps one failed launch from cancelling the rest. Main keeps player calls and
     * flow updates on one thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val api by lazy { RetrofitClientManager.getService(MeditateApi::class.java) }
    private var player: MediaPlayer? = null
    private var ticker: Job? = null
    private var playList: MeditatePlayList? = null
    private var meditateId = 0
    private var sign = 0
    /**
     * Value the server returns from setPlayProgress; it is sent back with the next chapter report
     * and starts at 0.
     */
    private var cid = 0

    /**
     * Starts at STOP. resume refuses STOP and END, so nothing plays until a prepared player moves
     * the state.
     */
    val playState = MutableStateFlow(MeditatePlay.STOP)
    /** Seconds played of the current chapter. */
    val playPosition = MutableStateFlow(0)
    val chapterIndex = MutableStateFlow(0)
    /** Id of the current chapter, which the float window's click hands back to the player. */
    val chapterId = MutableStateFlow(0)

    fun getMeditateId() = meditateId

    fun getSign() = sign

    override fun onBind(intent: Intent?): IBinder = binder

    /**
     * Notification buttons arrive as actions. Any other intent starts playback only if it carries
     * an "id" extra.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_PLAY -> resume()
            ACTION_PAUSE -> pause()
            ACTION_STOP -> stopSelf()
            else -> if (intent?.hasExtra("id") == true) {
                start(
                    intent.getIntExtra("id", 0),
                    intent.getIntExtra("chapterId", 0),
                    intent.getIntExtra("sign", 0),
                    intent.getBooleanExtra("playMeditate", true)
                )
            }
        }
        // The system does not recreate the service after killing it, so playback is not restored
        // on its own.
        return START_NOT_STICKY
    }

    /** Loads the play list of meditation [id] from [chapterId] on and plays it if [play]. */
    fun start(id: Int, chapterId: Int, sign: Int, play: Boolean = true) {
        meditateId = id
        this.sign = sign
        scope.launch {
            try {
                val result = api.getPlayList(id, chapterId)
                // A failed reply leaves the current play list and player as they were.
                if (!result.ok) return@launch
                playList = result.data
                // A missing list gives -1, and so does a chapterId not in the list; both start at
                // chapter 0.
                val index = result.data.chapter_list?.indexOfFirst { it.id == chapterId } ?: -1
                playChapter(if (index < 0) 0 else index, play)
            } catch (e: Exception) {
                LogUtils.e("meditate play_list failed: ${e.message}")
            }
        }
    }

    private fun playChapter(index: Int, play: Boolean) {
        val chapter = playList?.chapter_list?.getOrNull(index) ?: return
        // The previous chapter's player and ticker go before the new player is built.
        releasePlayer()
        chapterIndex.value = index
        chapterId.value = chapter.id
        playPosition.value = 0
        player = MediaPlayer().apply {
            setDataSource(chapter.audio)
            // PREPARED is set only here. With play false the state stays PREPARED, so a later
            // resume can still start it.
            setOnPreparedListener {
                playState.value = MeditatePlay.PREPARED
                if (play) resume()
            }
            setOnCompletionListener { onChapterEnd() }
            prepareAsync()
        }
    }

    fun resume() {
        val p = player ?: return
        // Only STOP and END block; PREPARED, PAUSE and PLAY all pass.
        if (playState.value == MeditatePlay.STOP || playState.value == MeditatePlay.END) return
        p.start()
        playState.value = MeditatePlay.PLAY
        // The old ticker is cancelled first, so only one loop writes playPosition.
        ticker?.cancel()
        ticker = scope.launch {
            // Polls the player once a second in whole seconds, e.g. 65400 ms gives 65.
            while (isActive) {
                playPosition.value = p.currentPosition / 1000
                delay(1000)
            }
        }
        notifyState()
    }

    fun pause() {
        // Pausing is possible only from PLAY, so a repeated pause changes nothing.
        if (playState.value != MeditatePlay.PLAY) return
        player?.pause()
        ticker?.cancel()
        playState.value = MeditatePlay.PAUSE
        notifyState()
    }

    private fun onChapterEnd() {
        ticker?.cancel()
        val chapter = playList?.chapter_list?.getOrNull(chapterIndex.value)
        // The report runs beside the next chapter's start, and cid updates whenever its reply
        // arrives.
        if (chapter != null) scope.launch {
            try {
                val result = api.setPlayProgress(chapter.id, 1, cid)
                if (result.ok) cid = result.data.cid
            } catch (e: Exception) {
                LogUtils.e("meditate set_play_progress failed: ${e.message}")
            }
        }
        // With 3 chapters and index 2, next is 3, which is not below 3, so the state becomes END.
        val next = chapterIndex.value + 1
        if (next < (playList?.chapter_list?.size ?: 0)) {
            playChapter(next, true)
        } else {
            playState.value = MeditatePlay.END
            notifyState()
        }
    }

    private fun notifyState() {
        // Called on every state change. The notification is rebuilt and startForeground posts it
        // again under the same id.
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not change it.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "冥想", NotificationManager.IMPORTANCE_LOW)
            )
        }
        val playing = playState.value == MeditatePlay.PLAY
        val toggle = if (playing) ACTION_PAUSE else ACTION_PLAY
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(playList?.title)
            .setContentText(playList?.chapter_list?.getOrNull(chapterIndex.value)?.title)
            .addAction(0, if (playing) "暂停" else "播放", broadcast(toggle))
            .addAction(0, "关闭", broadcast(ACTION_STOP))
            .setOngoing(playing)
            .build()
        startForeground(NOTIFICATION_ID, notification)
    }

    /**
     * Each action hashes to its own request code, so the pause, play and close buttons keep
     * separate PendingIntents.
     */
    private fun broadcast(action: String): PendingIntent = PendingIntent.getBroadcast(
        this, action.hashCode(),
        Intent(this, NotificationReceiver::class.java).setAction(action),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    private fun releasePlayer() {
        ticker?.cancel()
        player?.release()
        player = null
    }

    /**
     * The player and ticker go first, then STOP is published, then the coroutines are cancelled,
     * before screens are told to unbind.
     */
    override fun onDestroy() {
        releasePlayer()
        playState.value = MeditatePlay.STOP
        scope.cancel()
        // screens bound to the service let go of it
        MessageBus.get("unbind").post(Unit)
        super.onDestroy()
    }

    companion object {
        const val ACTION_PLAY = "com.talletra.goddess.meditate.PLAY"
        const val ACTION_PAUSE = "com.talletra.goddess.meditate.PAUSE"
        const val ACTION_STOP = "com.talletra.goddess.meditate.STOP"
        /**
         * The channel id for the playback notification. Its name and low importance are set when
         * the channel is first created.
         */
        private const val CHANNEL_ID = "meditate_play"
        /**
         * Fixed id, so each startForeground call replaces the same notification.
         */
        private const val NOTIFICATION_ID = 4101
    }
}
