/*
 * Calls MainConstellationFragmentViewModel directly, with no screen, against a reply server. The
 * server serves comment_list and comment_reply_add replies written into a temporary folder. init
 * sets the static helpers and points the Retrofit client at the server. The test loads one page of
 * comments, then sends a reply whose callback reports the new comment's id. await idles the main
 * looper between checks.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** A community post's comments load by cursor from the square_community endpoints, and a reply is posted to its comment. */
@RunWith(RobolectricTestRunner::class)
class CommunityCommentsTest {
    private val replies = Files.createTempDirectory("plaza").toFile().apply {
        File(this, "api/v52/square_community/comment_list.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"total":2,"surplus_num":0,"min_id":40,"data":[{"id":"7","nickname":"Vega","content":"hi"},{"id":"8","nickname":"Lyra","content":"yo"}]}}""")
        File(this, "api/v52/square_community/comment_reply_add.json").writeText(
            """{"code":200,"data":{"id":"9","nickname":"Me","content":"ok"}}""")
    }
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

    private fun await(done: () -> Boolean) {
        var tries = 0
        // It checks up to 3000 times with 10 ms sleeps, about 30 seconds. On timeout it returns
        // quietly, so the assertions that follow report the failure.
        while (!done() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun commentsLoadThenAReplyIsSent() {
        val vm = MainConstellationFragmentViewModel()
        // The arguments appear in the query checked below: 2 as data_type, "5" as id, 0 as min_id
        // and 1 as type.
        vm.loadCommentList(2, "5", 0, 1)
        await { vm.commentListLiveData.value != null }
        // min_id 40 is carried over unchanged from the reply.
        assertEquals(40, vm.commentListLiveData.value!!.min_id)
        assertEquals(listOf("Vega", "Lyra"), vm.commentListLiveData.value!!.data.map { it.nickname })
        assertEquals("GET /api/v52/square_community/comment_list?data_type=2&id=5&min_id=0&type=1", server.requests[0])

        var sent: String? = null
        // The callback receives the posted comment. Its id, 9, comes from the reply file, and the
        // wait below ends once the callback has run.
        vm.commentReply("5", "7", "ok", 2) { sent = it.id }
        await { sent != null }
        assertEquals("9", sent)
        // Index 1 is the reply post, and index 0 still holds the list load asserted above.
        assertEquals("POST /api/v52/square_community/comment_reply_add", server.requests[1])
    }
}
