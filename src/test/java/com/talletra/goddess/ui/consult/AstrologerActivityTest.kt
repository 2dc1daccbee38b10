/*
 * One Robolectric test opens the astrologer page with id 9 and checks that it asks a local reply
 * server for that astrologer's profile and the first page of comments. The init block writes both
 * replies before any activity exists, and the test polls the activity's view model until the
 * profile arrives.
 */
package com.talletra.goddess.ui.consult

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.consult.activity.NewAstrologerActivity
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Draft (needs the knot): a search card opens the astrologer page with the id; the page asks for that astrologer's profile and comments. */
@RunWith(RobolectricTestRunner::class)
class AstrologerActivityTest {
    /**
     * Each test instance gets a fresh directory of reply files.
     */
    private val replies = Files.createTempDirectory("astrologer").toFile()
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        // The name Vega is what the view model must expose after loading.
        reply("api/v47/consult/home_page", """{"code":200,"data":{"name":"Vega","avatar":"a","intro_info":{"title":"i","img_list":[]},"level":1,"btn_name":"consult"}}""")
        // An empty comment page with last_page 1.
        reply("api/v47/consult/comment_list", """{"code":200,"data":{"total":"0","per_page":10,"current_page":1,"last_page":1,"num_list":null,"data":[]}}""")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun thePageLoadsTheAstrologerItWasOpenedFor() {
        // The id extra 9 must show up as id=9 and astr_id=9 in the queries.
        val intent = Intent(ApplicationProvider.getApplicationContext(), NewAstrologerActivity::class.java).putExtra("id", 9)
        val activity = Robolectric.buildActivity(NewAstrologerActivity::class.java, intent).setup().get()
        // Polls up to 3000 times, sleeping 20 ms after each idle, about a minute in all. It stops
        // as soon as homePage is set.
        var tries = 0
        while (activity.viewModel.homePage == null && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals("Vega", activity.viewModel.name)
        assertTrue(server.requests.contains("GET /api/v47/consult/home_page?id=9"))
        // Comments start at page 1.
        assertTrue(server.requests.contains("GET /api/v47/consult/comment_list?astr_id=9&page=1"))
    }
}
