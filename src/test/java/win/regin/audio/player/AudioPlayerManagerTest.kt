/*
 * Robolectric test of the AudioPlayerManager singleton running over ShadowMediaPlayer. It plays
 * one clip for three seconds and checks that pause caches the position and resume clears it. It
 * then starts a second clip and checks which listener calls the first clip received and that the
 * current URL moved on.
 */
package win.regin.audio.player

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import listener.AudioPlayListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** The shared player behind the reply rows' voice clips: pause keeps the position, resume and a new clip. */
@RunWith(RobolectricTestRunner::class)
class AudioPlayerManagerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private class Events : AudioPlayListener {
        val seen = mutableListOf<String>()
        override fun onStart(url: String?) { seen += "start" }
        override fun onPause(url: String?) { seen += "pause" }
        override fun onStop(url: String?) { seen += "stop" }
        override fun release() { seen += "release" }
    }

    private fun clip(url: String): String {
        // ShadowMediaPlayer needs media info registered for a data source before it can play it;
        // this gives the clip a length of 10,000 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(url)), ShadowMediaPlayer.MediaInfo(10_000, 0))
        return url
    }

    @Test
    fun pauseKeepsThePositionThatResumeAndANewClipUse() {
        val player = AudioPlayerManager.getInstance()
        val first = Events()
        player.play(app, clip("http://127.0.0.1/a.mp3"), null, first, null)
        // Advancing the main looper by three seconds moves the shadow player's position to 3000
        // ms, which is the value pause caches below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("http://127.0.0.1/a.mp3", player.getCurrentUrl())

        player.pause()
        assertEquals(3000L, player.getCachedDuration())
        player.resume()
        assertEquals(0L, player.getCachedDuration())

        // Another clip stops the first one, whose row hears the stop and the release.
        player.play(app, clip("http://127.0.0.1/b.mp3"), null, Events(), null)
        // The first listener hears start, then pause from pause(), then start from resume(), then
        // pause and release when the second clip replaces it.
        assertEquals(listOf("start", "pause", "start", "pause", "release"), first.seen)
        assertEquals("http://127.0.0.1/b.mp3", player.getCurrentUrl())
    }
}
