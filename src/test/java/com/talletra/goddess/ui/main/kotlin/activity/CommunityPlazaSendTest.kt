/*
 * Drives the publish page under Robolectric against a local ReplyServer that answers from JSON
 * files in a temp directory. The fields build that directory and start the server before init
 * points the app's singletons and Retrofit at it, so each network call in these tests lands on
 * those files. A request with no matching file is answered with a 404, and the first test waits
 * for the toast that reports it. Replies arrive off the main thread, so tests poll the main looper
 * through waitFor. tearDown drains the looper before stopping the server.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.blankj.utilcode.util.Utils
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.main.kotlin.fragment.ConstellationDiscussionSendFragment
import com.talletra.goddess.ui.main.kotlin.vm.CommunityPlazaViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The publish page refuses an empty post and a discussion without sign and relation, then publishes one and closes. */
@RunWith(RobolectricTestRunner::class)
class CommunityPlazaSendTest {
    /**
     * Only publish_content gets a reply here. The file path mirrors the request path plus .json,
     * and mkdirs is needed because none of the nested folders exist in a fresh temp directory.
     */
    private val replies = Files.createTempDirectory("plazasend").toFile().apply {
        File(this, "api/v52/square_community/publish_content.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"data":{}}""")
    }
    /**
     * JUnit builds a new instance for each test, so each test gets its own directory and server.
     */
    private val server = ReplyServer.start(replies)
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    init {
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app); Utils.init(app)
        // This runs after the contexts are set, so every Retrofit call made by the activity goes
        // to the local server.
        RetrofitClientManager.init(false, server.baseUrl())
    }

    @After
    fun tearDown() {
        // Posts still queued on the main looper run while the server is still up.
        shadowOf(Looper.getMainLooper()).idle(); server.stop()
    }

    /**
     * Up to 3000 passes of idle plus a 10 ms sleep, about 30 s in all. On timeout it returns
     * silently, and the following assertion reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    @Test
    fun aDiscussionIsPublishedOnceItHasTextSignAndRelation() {
        val intent = Intent(app, CommunityPlazaSendActivity::class.java).putExtra("tab_index", 1)
        val activity = Robolectric.buildActivity(CommunityPlazaSendActivity::class.java, intent).setup().get()
        // The assert on tabIndex shows that this is the instance the activity filled from the
        // tab_index extra.
        val model = ViewModelProvider(activity)[CommunityPlazaViewModel::class.java]
        assertEquals(1, model.tabIndex)
        waitFor { ShadowToast.getTextOfLatestToast() != null } // the publish intro has no reply here: its 404 is told

        // With no content the model stops at the first check and only shows a toast. idle lets
        // that toast post.
        model.publishContent(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        // With content set, the next refusal comes from the missing sign and relation.
        model.content = "Mercury and me"
        model.publishContent(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请选择星座关系～", ShadowToast.getTextOfLatestToast())

        // Any nonzero sign and relation pass the check, so this publish goes out and the activity
        // finishes on the reply.
        model.zodiacSign = 3; model.relationType = 2
        model.publishContent(1)
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // Exactly one publish request was sent, so neither refused attempt reached the server.
        assertEquals(listOf("POST /api/v52/square_community/publish_content"), server.requests.filter { "publish_content" in it })
    }

    /** A turned screen shows its composer again. */
    @Test
    fun theShownComposerIsBackAfterTheScreenIsRecreated() {
        // This test writes the intro reply before the activity starts, so the page gets a real
        // intro instead of a 404.
        File(replies, "api/v52/square_community/publish_intro.json").writeText("""{"code":200,"data":{"data1":{"tab_name":"Do","intro_data":{}},
            "data2":{"tab_name":"Discuss"},"data3":{"tab_name":"Wish","candle_data":[],"intro_data":{}},"vip_level":0}}""")
        val intent = Intent(app, CommunityPlazaSendActivity::class.java).putExtra("tab_index", 1)
        val controller = Robolectric.buildActivity(CommunityPlazaSendActivity::class.java, intent).setup()
        waitFor { controller.get().supportFragmentManager.fragments.any { it.view != null } }
        // recreate destroys and rebuilds the activity as a configuration change would. The
        // fragment manager then restores its fragments.
        controller.recreate()
        waitFor { controller.get().supportFragmentManager.fragments.any { it.view != null } }
        // single() fails on a duplicate fragment as well as on a missing one, and the view must be
        // attached to the new window.
        assertTrue(controller.get().supportFragmentManager.fragments.single().let { it is ConstellationDiscussionSendFragment && it.view!!.isAttachedToWindow })
    }
}
