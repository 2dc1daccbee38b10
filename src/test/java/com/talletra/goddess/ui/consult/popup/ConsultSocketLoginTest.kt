/*
 * Shows StartRtcHomePopup and clicks its voice-call button. It then checks the first message the
 * consult socket sent to ReplyServer and what the server's pushed reply did. The init block points
 * RetrofitClient and the goddess.socketUrl system property at ReplyServer. It also writes two
 * replies: one for the rtc_interaction call, and one the socket answers login with, a
 * pop_consult_msg for astr_id 7. tearDown disconnects the shared WbsClient.instance and restores
 * the property, so later tests find the socket closed and the run's own URL back.
 */
package com.talletra.goddess.ui.consult.popup

import android.Manifest
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.di.SignatureHelper
import appserver.ReplyServer
import com.google.gson.JsonParser
import com.lxj.xpopup.XPopup
import com.talletra.goddess.R
import com.talletra.goddess.beans.AstrInfoEntity
import com.talletra.goddess.libbase.network.RetrofitClient
import com.talletra.goddess.ui.consult.WbsClient
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** An asked-for call logs the consult socket in with the signed device fields; the server's push that the consult ended closes the popup. */
@RunWith(RobolectricTestRunner::class)
class ConsultSocketLoginTest {
    private val replies = Files.createTempDirectory("consultsocket").toFile()
    /**
     * Read before init overwrites it, so tearDown can put the run's value back, or clear the
     * property if there was none.
     */
    private val socketUrl: String? = System.getProperty("goddess.socketUrl") // as the run set it (the build points it at this machine)
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app)
        MmKvUtils.init(app)
        UserInfoUtils.setApplicationContext(app)
        RetrofitClient.init(server.baseUrl())
        System.setProperty("goddess.socketUrl", server.socketUrl())
        reply("api/v46/consult/rtc_interaction", """{"code":200,"msg":"ok","data":{"id":5,"type":0,"content_type":0,"consult_info":{"status":1,"tip":"","target":"","link":""}}}""")
        // The socket's answer to login; the test expects this consult_info status 4 to close the
        // popup and to store astr_id.
        reply("websocket/login", """{"code":200,"data":{"type":"pop_consult_msg","pop_consult_msg":{"astr_id":"7",
            "msg_data":{"id":5,"type":0,"content_type":0,"consult_info":{"status":4}}}}}""")
    }

    @After
    fun tearDown() {
        WbsClient.instance.disconnect()
        socketUrl?.let { System.setProperty("goddess.socketUrl", it) } ?: System.clearProperty("goddess.socketUrl")
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /**
     * Usable from init although declared later, because replies is set before init runs.
     */
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs() }.writeText(json)

    @Test
    fun anAskedCallLogsTheSocketInAndTheServersEndClosesThePopup() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // The voice button is pressed with the microphone permission already granted.
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val popup = StartRtcHomePopup(activity, 0, false) // as ConsultFragment shows it
        popup.setEntity(AstrInfoEntity().apply { user_coin = 100; price_coin = 10 }) // status 0: a call may be asked for
        XPopup.Builder(activity).asCustom(popup).show()
        shadowOf(Looper.getMainLooper()).idle()

        popup.findViewById<android.view.View>(R.id.tvSubmitVoice).performClick()
        // Polls until the popup closes, for up to 3000 rounds of idle plus 10 ms, about 30 s; the
        // assertions below run whether or not it closed.
        var tries = 0
        while (popup.isShow && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // The socket's first message, the login.
        val login = JsonParser.parseString(server.messages.first()).asJsonObject
        assertEquals("login" to 2, login["action"].asString to login["login_type"].asInt)
        assertEquals(0, login["live_id"].asInt) // no live room stored
        val params = login["params"].asJsonObject
        assertEquals("android" to SignatureHelper.getSignedParams()["version"], params["app-type"].asString to params["version"].asString) // the signed header fields
        assertTrue(params["time"].asString.isNotEmpty())
        assertFalse(popup.isShow)
        // The stored astr_id comes from the pushed pop_consult_msg.
        assertEquals("7", MmKvUtils.decodeStringOrEmpty("astr_id"))
    }
}
