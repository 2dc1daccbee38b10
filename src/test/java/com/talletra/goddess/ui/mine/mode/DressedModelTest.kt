/*
 * Tests DressedModel against a temp-folder ReplyServer that serves a profile reply and a save
 * reply. The model loads the profile, and the test checks the badge limit, the badge ids and the
 * single GET in the Result2.Success value it publishes. It then saves a frame, a tag and a list of
 * badges, and waits for the save result to succeed. The request log shows the profile GET followed
 * by the save POST.
 */
package com.talletra.goddess.ui.mine.mode

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.base.state.Result2
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The dressing screen's model loads the frames, tags and badge limit, then saves the choice. */
@RunWith(RobolectricTestRunner::class)
class DressedModelTest {
    /**
     * In the profile reply, frame 5 and tag 0 are marked selected, with two badges (3 and 7) and a
     * limit of 2.
     */
    private val replies = Files.createTempDirectory("dressed").toFile().apply {
        File(this, "api/v32/lp/profile.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"userinfo":{"nickname":"Vega"},"adorn_list":[{"id":5,"is_selected":1}],
               "tag_list":[{"id":0,"is_selected":1}],"badge_list":[{"id":3},{"id":7}],"badge_max_num":2}}""")
        // The save reply only needs code 200 for the model to publish a success.
        File(this, "api/v32/lp/save_adorns.json").writeText("""{"code":200,"data":"ok"}""")
    }
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app)
        UserInstance.applicationContext = app
        MmKvUtils.init(app)
        BaseUtils.init(app)
        UserInfoUtils.setApplicationContext(app)
        // Retrofit must point at this server before DressedModel makes its calls.
        RetrofitClientManager.init(false, server.baseUrl())
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Polls against a 10 s wall-clock deadline, idling the main looper and sleeping 20 ms per
     * round. It returns without failing on timeout.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun loadsTheDressingThenSavesTheChoice() {
        val model = DressedModel()
        model.getDressedInfo()
        await { model.dressedInfoResult.value is Result2.Success }
        val bean = (model.dressedInfoResult.value as Result2.Success).data
        assertEquals(2, bean.badge_max_num)
        assertEquals(listOf(3, 7), bean.badge_list!!.map { it.id })
        assertEquals("GET /api/v32/lp/profile", server.requests[0])

        // Sends the selected frame 5, tag 0 and both badges. The two badges exactly match
        // badge_max_num.
        model.saveDdorns(5, 0, listOf(3, 7))
        await { model.saveResult.value is Result2.Success }
        // startsWith allows for a query string after the path.
        assertTrue(server.requests[1].startsWith("POST /api/v32/lp/save_adorns"))
    }
}
