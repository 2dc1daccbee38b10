/*
 * Launches MineGiftPackActivity with a Compose rule against a single mine.json reply and waits for
 * the usable tab's pack. It then switches to the unusable tab and checks the two requests. Both
 * tabs hit the same path with different query strings, so the same file answers both. The test
 * rewrites the pack title between the two loads, so the text on screen shows which load it came
 * from.
 */
package com.talletra.goddess.ui.consult

import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.consult.activity.MineGiftPackActivity
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** My gift packs: the usable tab asks for type 1, the unusable tab for type 2, each from page 1, and lists its packs. */
@RunWith(RobolectricTestRunner::class)
class MineGiftPackTest {
    private val replies = Files.createTempDirectory("minegiftpack").toFile()
    /**
     * Overwrites the one reply file; only the title changes between calls.
     */
    private fun packs(title: String) = File(replies, "api/v48/consult_gift/mine.json").apply { parentFile.mkdirs() }.writeText(
        """{"code":200,"data":{"current_page":1,"last_page":1,"data":[{"id":7,"title":"$title","now_price":300,"old_price":"500",
           "duration_desc":"30d","tags":[],"intro":"","status":0}]}}""")
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        // Written in init, before the rule launches the activity and makes its first load.
        packs("Usable pack")
    }

    @get:Rule
    val compose = createAndroidComposeRule<MineGiftPackActivity>()

    @After
    fun tearDown() { server.stop(); shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Fails after 30 s if no node carries the text.
     */
    private fun waitFor(text: String) = compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun eachTabAsksForItsOwnPacks() {
        waitFor("Usable pack")
        // Rewritten before the tab tap, so the second load returns the new title.
        packs("Spent pack")
        compose.onNodeWithText("不可用").performClick()
        waitFor("Spent pack")
        // The filter drops any other requests the screen makes.
        assertEquals(listOf("GET /api/v48/consult_gift/mine?page=1&type=1", "GET /api/v48/consult_gift/mine?page=1&type=2"),
            server.requests.filter { "consult_gift/mine" in it })
    }
}
