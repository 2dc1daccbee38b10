/*
 * Robolectric tests post a discussion from the send page against a local reply server, which
 * answers each request with the JSON file in a temp directory at the same path. Each test starts
 * the activity with a sign id and a relation id, reaches its view binding by reflection, and waits
 * for the relation list to fill before it clicks the send text. waitFor idles the main looper and
 * sleeps in turns, so results posted back to the main thread get run while the test waits.
 * server.requests holds each request as method and path in arrival order, and the asserts compare
 * against it to prove which calls were made.
 */
package com.talletra.goddess.ui.collsteation

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.databinding.ActivitySendConstellationDiscussLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.collsteation.activity.ConstellationDiscussActivity
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** A discussion post without text is refused; with text it is created under the preselected sign and relation, and the page closes. */
@RunWith(RobolectricTestRunner::class)
class ConstellationDiscussActivityTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh directory. The relation
     * reply holds two signs and one relation, which is why the tests wait for an item count of 2.
     */
    private val replies = Files.createTempDirectory("discuss").toFile().apply {
        // mkdirs creates api/v33/astr_community here, and the next write into the same folder
        // depends on that.
        File(this, "api/v33/astr_community/astr_relation.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"sign":[{"id":3,"name":"Gemini"},{"id":4,"name":"Cancer"}],"relation":[{"id":2,"name":"Lover"}]}}""")
        File(this, "api/v33/astr_community/create_article.json").writeText("""{"code":200,"data":{"id":"77"}}""")
    }
    /**
     * Property initializers run in declaration order, so the reply files exist before the server
     * starts.
     */
    private val server = ReplyServer.start(replies)

    /**
     * The init block runs after the property initializers, so server.baseUrl() is ready when
     * Retrofit is pointed at it. The app-wide singletons are set up before any activity is built.
     */
    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
    }

    @After
    fun tearDown() {
        // Work still posted to the main looper runs before the server goes away.
        shadowOf(Looper.getMainLooper()).idle(); server.stop()
    }

    /**
     * The loop gives up after 3000 tries of about 10 ms each, roughly 30 seconds, without failing.
     * The caller's next assert reports the timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun anEmptyPostIsRefusedAndAWrittenOneIsCreated() {
        // in_sign 3 matches Gemini and relation_id 2 matches Lover in the relation reply.
        val intent = Intent(ApplicationProvider.getApplicationContext(), ConstellationDiscussActivity::class.java)
            .putExtra("in_sign", 3).putExtra("relation_id", 2)
        val activity = Robolectric.buildActivity(ConstellationDiscussActivity::class.java, intent).setup().get()
        // The binding is read through the activity's private getBinding accessor.
        val binding = ConstellationDiscussActivity::class.java.getDeclaredMethod("getBinding")
            .apply { isAccessible = true }.invoke(activity) as ActivitySendConstellationDiscussLayoutBinding
        waitFor { binding.topList.adapter!!.itemCount == 2 }
        // The width is in pixels, and 150 is the least the title field may take at this screen
        // size.
        assertTrue(binding.nameText.isShown && binding.nameText.width >= 150 && binding.nameText.height > 0 && !binding.nameText.hint.isNullOrBlank())
        assertTrue(binding.rightText.isShown && binding.rightText.width > 0 && binding.rightText.height > 0 && binding.rightText.text.toString() == "发布")

        // The title is still empty here, so the click must show the refusal toast and send
        // nothing. The final request check confirms that no POST was made.
        binding.rightText.performClick()
        assertEquals("输入内容", ShadowToast.getTextOfLatestToast())
        // Moves the looper clock ahead one second, so anything the first click scheduled has run
        // before the text is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        binding.nameText.text = "Twins talk"
        binding.rightText.performClick()
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // Exactly two requests appear, so the empty click made no call.
        assertEquals(listOf("GET /api/v33/astr_community/astr_relation", "POST /api/v33/astr_community/create_article"), server.requests)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aFailedPostLeavesTheSendButtonUsableForAnotherTry() {
        // The reply is replaced after the server has started. The test relies on the server
        // reading the file when the request arrives.
        File(replies, "api/v33/astr_community/create_article.json").writeText("""{"code":500,"msg":"busy","data":null}""")
        val intent = Intent(ApplicationProvider.getApplicationContext(), ConstellationDiscussActivity::class.java)
            .putExtra("in_sign", 3).putExtra("relation_id", 2)
        val activity = Robolectric.buildActivity(ConstellationDiscussActivity::class.java, intent).setup().get()
        val binding = ConstellationDiscussActivity::class.java.getDeclaredMethod("getBinding")
            .apply { isAccessible = true }.invoke(activity) as ActivitySendConstellationDiscussLayoutBinding
        waitFor { binding.topList.adapter!!.itemCount == 2 }

        binding.nameText.text = "Twins talk"
        binding.rightText.performClick()
        // Waits for both the failed POST and the send text being enabled again.
        waitFor { server.requests.size == 2 && binding.rightText.isEnabled }
        assertEquals("POST /api/v33/astr_community/create_article", server.requests.last())
        assertTrue(!activity.isFinishing && binding.rightText.isEnabled)
    }
}
