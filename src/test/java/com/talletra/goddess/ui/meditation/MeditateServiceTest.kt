/*
 * Drives MeditateService against a ReplyServer that serves a two-chapter play list and a progress
 * reply. Robolectric's ShadowMediaPlayer is told that both chapter URLs are 60-second files. Each
 * test creates the service, calls start and waits for playState to reach PLAY before reading
 * playState, chapterIndex, chapterId and playPosition. The first test sends a pause from
 * NotificationReceiver back into onStartCommand by hand. The second advances the looper's clock
 * through both chapters to END and counts the progress reports.
 */
package com.talletra.goddess.ui.meditation

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** Meditation playback: the service loads the play list, plays the chosen chapter, the notification's pause reaches it, and its clock and chapter order run to the end. */
@RunWith(RobolectricTestRunner::class)
class MeditateServiceTest {
    /**
     * Both reply files are written while this property initialises, before server on the next
     * property starts serving the folder.
     */
    private val replies = Files.createTempDirectory("meditate").toFile().apply {
        File(this, "api/v41/meditate/play_list.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"title":"Sleep","sts_sign":"","bg_url":null,"chapter_list":[
               {"id":1,"title":"One","duration":60,"audio":"http://127.0.0.1/1.mp3"},
               {"id":2,"title":"Two","duration":60,"audio":"http://127.0.0.1/2.mp3"}]}}""")
        File(this, "api/v41/meditate/set_play_progress.json").writeText("""{"code":200,"data":{"cid":5}}""")
    }
    private val server = ReplyServer.start(replies)
    private val app = ApplicationProvider.getApplicationContext<Application>()

    init {
        AppContextHolder.init(app)
        UserInstance.applicationContext = app
        MmKvUtils.init(app)
        BaseUtils.init(app)
        UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        // ShadowMediaPlayer can only prepare data sources it has media info for. MediaInfo(60_000,
        // 0) gives each chapter URL a 60 000 ms duration and no preparation delay, matching the
        // 60-second durations in the play list.
        for (n in 1..2) ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource("http://127.0.0.1/$n.mp3"), ShadowMediaPlayer.MediaInfo(60_000, 0))
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Checks done, then idles the main looper and sleeps 10 ms between checks, for at most about
     * 3000 rounds. It returns quietly when the rounds run out.
     */
    private fun await(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun playsTheChosenChapterAndPausesFromTheNotification() {
        val service = Robolectric.buildService(MeditateService::class.java).create().get()
        // The first two arguments reach the server as id=7 and chapter_id=2. Chapter 2 is the
        // list's second entry, so chapterIndex becomes 1.
        service.start(7, 2, 3)
        await { service.playState.value == MeditatePlay.PLAY }
        assertEquals(MeditatePlay.PLAY, service.playState.value)
        assertEquals(1, service.chapterIndex.value)
        // The play list must be the very first request the server recorded.
        assertEquals("GET /api/v41/meditate/play_list?id=7&chapter_id=2", server.requests[0])

        NotificationReceiver().onReceive(app, Intent(MeditateService.ACTION_PAUSE))
        // The receiver's effect shows up as a started-service intent carrying ACTION_PAUSE.
        // Robolectric records such intents without delivering them, so the next line hands this
        // one to onStartCommand itself.
        val forwarded = shadowOf(app).nextStartedService
        assertEquals(MeditateService.ACTION_PAUSE, forwarded.action)
        service.onStartCommand(forwarded, 0, 1)
        assertEquals(MeditatePlay.PAUSE, service.playState.value)
    }

    @Test
    fun theClockCountsTheChapterThenTheNextPlaysAndAfterTheLastThePlayEnds() {
        val service = Robolectric.buildService(MeditateService::class.java).create().get()
        service.start(7, 1, 3)
        await { service.playState.value == MeditatePlay.PLAY }
        // idleFor moves the looper's fake clock 30 s ahead and runs every timed post due in that
        // span. playPosition reads 30, so it counts in seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(30, service.playPosition.value)

        // 31 more seconds takes the clock to 61 s, past the first 60-second chapter, so chapter 2,
        // at index 1, is expected to be playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        await { service.chapterId.value == 2 && service.playState.value == MeditatePlay.PLAY }
        assertEquals(listOf(1, 2), listOf(service.chapterIndex.value, service.chapterId.value))
        // Another 61 s runs past the end of the last chapter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        // Three requests in all: the play list, then one set_play_progress for each of the two
        // chapters, as the count below checks.
        await { server.requests.size == 3 }
        assertEquals(MeditatePlay.END, service.playState.value)
        assertEquals(2, server.requests.count { it == "POST /api/v41/meditate/set_play_progress" })
    }
}
