package rtc

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import appserver.ReplyServer
import com.ding.rtc.DingRtcEngine.DingRtcNetworkQuality
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** A mic seat asks the server for RTC credentials, joins the channel with them, leaves, and closes when none come. */
// ApiService keeps the base URL of its first use for the life of a sandbox: this test gets a sandbox of its
// own (a different instrumentation config), so the other tests' ApiService keeps theirs.
@Config(instrumentedPackages = ["rtc"])
@RunWith(RobolectricTestRunner::class)
class RtcSeatTest {
    private val replies = Files.createTempDirectory("rtc").toFile()
    private val auth = File(replies, "api/v29/rtc/get_rtc_auth.json").apply {
        parentFile.mkdirs()
        writeText("""{"code":200,"msg":"ok","data":{"app_id":"a1","channel_id":"room42","user_id":"u7","token":"t","gslb":["g1","g2"]}}""")
    }
    private val priorBaseUrl: String? = System.getProperty("goddess.baseUrl")
    private val server = ReplyServer.start(replies).also { System.setProperty("goddess.baseUrl", it.baseUrl()) }
    private val heard = mutableListOf<String>()

    private val callback = object : RtcCallback {
        override fun onLeaveChannelResult(result: Int) { heard += "left:$result" }
        override fun onEnterSeat(userId: String) { heard += "seat:$userId" }
        override fun onEnterSeatResult(userId: String, result: Int) { heard += "joined:$userId:$result" }
        override fun onOccurError(error: Int) { heard += "error:$error" }
        override fun onOccurErrorResult(result: Int) { heard += "result:$result" }
        override fun onNetworkQualityChanged(uid: String, upQuality: DingRtcNetworkQuality, downQuality: DingRtcNetworkQuality) {}
    }

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app)
        UserInstance.applicationContext = app
        MmKvUtils.init(app)
        BaseUtils.init(app) // MyApp does these at start
    }

    @After
    fun tearDown() {
        RtcEngineManager.getInstance().release()
        server.stop()
        if (priorBaseUrl == null) System.clearProperty("goddess.baseUrl") else System.setProperty("goddess.baseUrl", priorBaseUrl)
    }

    private fun awaitHeard(count: Int) {
        var tries = 0
        while (heard.size < count && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun seatJoinsWithTheServersCredentialsLeavesAndClosesWithoutThem() {
        val rtc = RtcEngineManager.getInstance()
        rtc.setListener(callback)
        rtc.enterSeat("42")
        awaitHeard(1)
        assertEquals(listOf("joined:u7:0"), heard)
        assertTrue(rtc.isInCall)
        assertEquals(listOf("GET /api/v29/rtc/get_rtc_auth?live_record_id=42"), server.requests)

        rtc.enterSeat("42") // already in the channel: no second request
        rtc.leaveRoom()
        awaitHeard(2)
        assertEquals("left:0", heard[1])
        assertFalse(rtc.isInCall)
        assertEquals(1, server.requests.size)

        auth.delete()
        rtc.enterSeat("43")
        awaitHeard(3)
        assertEquals("joined:u7:-1", heard[2]) // the seat closed: the last joined user hears -1
    }
}
