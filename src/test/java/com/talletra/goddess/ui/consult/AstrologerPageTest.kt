/*
 * Tests drive NewAstrologerViewmodel directly, with no activity, against a local reply server that
 * serves JSON files by request path. Each test writes its replies and calls the view model's load
 * or follow methods. await then idles the main looper until the state it checks has changed.
 * comments() builds one page of the comment list, so a test can serve page 1 and then page 2 from
 * the same path.
 */
package com.talletra.goddess.ui.consult

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.consult.vm.NewAstrologerViewmodel
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The astrologer page: its profile and follow state load, comments page until the last page, a follow toggles. */
@RunWith(RobolectricTestRunner::class)
class AstrologerPageTest {
    private val replies = Files.createTempDirectory("astrologer").toFile()
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app)
        UserInstance.applicationContext = app
        MmKvUtils.init(app)
        BaseUtils.init(app)
        UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Gives up after 3000 tries of about 20 ms each without failing. The asserts after it report
     * the timeout.
     */
    private fun await(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * comments(1, 2, "a", "b") gives current_page 1 and last_page 2, with two entries named a and
     * b. total and per_page stay fixed at "3" and 2.
     */
    private fun comments(page: Int, last: Int, vararg names: String) = """{"code":200,"data":{"total":"3","per_page":2,
        "current_page":$page,"last_page":$last,"num_list":null,"data":[${names.joinToString(",") { """{"name":"$it","avatar":"","time":"t","tags":null,"score":4,"content":"c"}""" }}]}}"""

    @Test
    fun profileLoadsAndCommentsPageUntilTheLastPage() {
        reply("api/v47/consult/home_page", """{"code":200,"data":{"name":"Vega","avatar":"a","intro_info":{"title":"i","img_list":[]},
            "follow_status":1,"level":1,"btn_name":"consult"}}""")
        // Page 1 of 2 is served, so more pages must remain.
        reply("api/v47/consult/comment_list", comments(1, 2, "a", "b"))
        val vm = NewAstrologerViewmodel()
        vm.loadHomePage(9)
        vm.loadComments(9)
        await { vm.homePage != null && vm.comments.size == 2 }
        assertEquals("Vega", vm.name)
        assertTrue(vm.followed)
        // canLoadMore is true because the page is 1 and the last page is 2.
        assertTrue(vm.canLoadMore)

        // The same path is overwritten with page 2, and the server picks it up when the next
        // request comes.
        reply("api/v47/consult/comment_list", comments(2, 2, "c"))
        // isLoadingMore makes the load ask for page 2 and add its entries after the ones already
        // held.
        vm.loadComments(9, isLoadingMore = true)
        await { vm.comments.size == 3 }
        assertEquals(listOf("a", "b", "c"), vm.comments.map { it.name })
        // Page 2 equals the last page, so no more can be loaded.
        assertFalse(vm.canLoadMore)
        assertTrue(server.requests.contains("GET /api/v47/consult/comment_list?astr_id=9&page=2"))
    }

    @Test
    fun unfollowClearsTheFollowState() {
        reply("api/v47/consult/follow", """{"code":200,"data":{}}""")
        val vm = NewAstrologerViewmodel()
        // Starts from the followed state, so the call must clear it.
        vm.followed = true
        // The call is made with 2 as its second argument, which this test expects to clear
        // followed.
        vm.follow(9, 2)
        await { !vm.followed }
        assertFalse(vm.followed)
        // single() also proves the follow call was the only request made.
        assertEquals("POST /api/v47/consult/follow", server.requests.single())
    }
}
