/*
 * Drives ConsultMessageActivity through Compose test APIs against ReplyServer replies for the chat
 * list and the delete call. The init block stores a uid before the compose rule launches the
 * activity, so the screen starts signed in, and tearDown blanks the uid again. The test waits for
 * both rows and checks that a tap on one starts AudioChatDetailsActivity with that chat's id. It
 * then long-presses the other row, taps the delete label that appears, and checks both the request
 * and that the row is gone.
 */
package com.talletra.goddess.ui.consult

import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.consult.activity.AudioChatDetailsActivity
import com.talletra.goddess.ui.consult.activity.ConsultMessageActivity
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The consult message list: a tap opens that consultant's chat, a long press offers the delete strip, whose tap deletes that chat. */
@RunWith(RobolectricTestRunner::class)
class ConsultMessageScreenTest {
    private val replies = Files.createTempDirectory("consultmsgscreen").toFile().apply {
        File(this, "api/v47/consult_chat/chat_list.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"current_page":1,"last_page":1,"msg_num":0,"feedback_new":0,"data":[
               {"name":"Vega","avatar":"","msg_num":0,"time":"10:00","id":11,"des":"hi","des_color":"#FF0000"},
               {"name":"Lyra","avatar":"","msg_num":0,"time":"09:00","id":12,"des":"yo","des_color":"#FF0000"}]}}""")
        File(this, "api/v47/consult_chat/del.json").writeText("""{"code":200,"data":null}""")
    }
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        // Runs when the class is constructed, before the rule starts the activity, so the first
        // load already sees a uid.
        MmKvUtils.put("uid", "u1") // signed in
    }

    @get:Rule
    val compose = createAndroidComposeRule<ConsultMessageActivity>()

    @After
    fun tearDown() { MmKvUtils.put("uid", ""); server.stop(); shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun aTapOpensTheChatAndALongPressDeletesOne() {
        // Waiting for Lyra, the second row, means the whole two-row list has been composed.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Lyra").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Vega").performClick()
        // Robolectric records the started intent instead of launching the activity, so the list
        // stays on screen for the next steps.
        val opened = shadowOf(compose.activity).nextStartedActivity
        assertEquals(AudioChatDetailsActivity::class.java.name, opened.component?.className)
        assertEquals(11, opened.getIntExtra("id", 0))

        compose.onNodeWithText("Lyra").performTouchInput { longClick() }
        // After the long press two nodes carry this label; the test taps the second, at index 1.
        compose.onAllNodesWithText("删除")[1].performClick()
        // Waits up to 30 s for any DELETE, which must then carry id 12, Lyra's.
        compose.waitUntil(30_000) { server.requests.any { it.startsWith("DELETE") } }
        assertTrue(compose.onAllNodesWithText("Lyra").fetchSemanticsNodes().isEmpty())
        assertEquals("DELETE /api/v47/consult_chat/del?id=12", server.requests.first { it.startsWith("DELETE") })
    }
}
