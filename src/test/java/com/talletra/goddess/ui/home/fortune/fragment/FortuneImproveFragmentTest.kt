/*
 * Drives the improve-fortune dialog under Robolectric against a local reply server that serves
 * JSON files from a temporary folder, and checks what its two buttons do. The constructor points
 * the API service at that server, writes the fortune_up reply and subscribes a collector to the
 * default EventBus before any test runs. tearDown undoes each of these, so later tests see no
 * subscriber, no archive id and the default address. One test confirms, waits for the FORTUNE_UP
 * code among the posted events and checks the single request the server logged; the other taps the
 * close icon and expects the dialog gone.
 */
package com.talletra.goddess.ui.home.fortune.fragment

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import win.regin.utils.MmKvUtils
import com.talletra.goddess.R
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.before_base.EventCenter
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.nio.file.Files

/** Confirming the improve-fortune dialog sends the fortune-up for the own archive, and its success tells the home to refresh. */
@RunWith(RobolectricTestRunner::class)
class FortuneImproveFragmentTest {
    /**
     * Keeps the eventCode of each EventCenter posted on the default bus, in arrival order; the
     * confirm test reads it to learn that the success was broadcast.
     */
    class Codes { val seen = mutableListOf<Int>(); @Subscribe fun on(e: EventCenter<*>) { seen += e.eventCode } }

    /**
     * Replies are written here as JSON files named after the request path, for the server started
     * on this folder.
     */
    private val replies = Files.createTempDirectory("fortuneup").toFile()
    private val server = appserver.ReplyServer.start(replies)
    private val codes = Codes()

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app; MmKvUtils.init(app); BaseUtils.init(app)
        // The server's address goes in first and the API service is rebuilt after it, so the
        // dialog's requests reach this server.
        System.setProperty("goddess.baseUrl", server.baseUrl())
        Replies.rebuildApiService()
        apiCallbacksOnMainThread()
        // A code 200 body, written where the POST to /api/v20/fortune_up is answered from.
        File(replies, "api/v20/fortune_up.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"msg":"","data":"ok"}""")
        EventBus.getDefault().register(codes)
    }

    @After
    fun tearDown() {
        // Unregistering keeps the collector from hearing later tests' events; clearing the
        // property and rebuilding again puts the API service back on its default address.
        EventBus.getDefault().unregister(codes); server.stop()
        UserInstance.mineArchivesId = null
        System.clearProperty("goddess.baseUrl"); Replies.rebuildApiService()
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun confirmingSendsTheFortuneUpAndTheHomeIsTold() {
        // The own archive the fortune-up is for; tearDown sets it back to null.
        UserInstance.mineArchivesId = "42"
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = FortuneImproveFragment()
        dialog.show(activity.supportFragmentManager, "improve")
        // Idling the main looper runs the pending fragment transaction, so the dialog's view
        // exists before requireView.
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = dialog.requireView().findViewById<View>(R.id.btnConfirm)
        assertSeen(confirm, "确定")
        tap(confirm)
        // The reply comes back over a socket, so the test polls until the success event is posted
        // instead of checking at once.
        Replies.waitFor { BaseRequestCode.FORTUNE_UP in codes.seen }
        // Exactly one logged request, a POST, shows the confirm sent nothing else.
        assertEquals(listOf("POST /api/v20/fortune_up"), server.requests)
        assertTrue(BaseRequestCode.FORTUNE_UP in codes.seen)
    }

    /** The close is seen from the dialog's opening, the upgrade animation being kept for the finale, and a finger on it closes the dialog. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theCloseIsSeenFromTheOpeningAndCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = FortuneImproveFragment()
        dialog.show(activity.supportFragmentManager, "improve")
        shadowOf(Looper.getMainLooper()).idle()
        val close = dialog.requireView().findViewById<View>(R.id.ivClose)
        assertSeen(close)
        tap(close)
        // isAdded turns false once the tap has dismissed the dialog fragment.
        assertFalse(dialog.isAdded)
    }
}
