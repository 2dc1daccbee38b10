/*
 * Writes two replies into a temp directory served by ReplyServer and points RetrofitClientManager
 * at it in init. The first test loads type 1, page 1, and waits until reportList turns Success.
 * That happens only after the follow-up complaint request, so both requests are checked in order.
 * The second test deletes the message-list reply so page 2 fails, calls getMessageList twice and
 * checks that both requests asked for page 2 again.
 */
package com.talletra.goddess.ui.mine.kotlin.vm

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

/** The message centre pages its list, and a type-1 load then fetches the complaint reasons. */
@RunWith(RobolectricTestRunner::class)
class NewMessageCentViewModelTest {
    /**
     * current_page 1 with last_page 3 is what makes isHasMore true in the first test, while the
     * empty data list leaves only the complaint reply to fill reportList.
     */
    private val replies = Files.createTempDirectory("messages").toFile().apply {
        File(this, "api/v15/message_list.json").apply { parentFile.mkdirs() }
            .writeText("""{"code":200,"data":{"current_page":1,"last_page":3,"data":[]}}""")
        File(this, "api/v15/complain/list.json").apply { parentFile.mkdirs() }
            .writeText("""{"code":200,"data":[{"id":"4","name":"Spam"}]}""")
    }
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app)
        UserInstance.applicationContext = app
        MmKvUtils.init(app)
        BaseUtils.init(app)
        UserInfoUtils.setApplicationContext(app)
        // This runs at construction, so both tests share this server's base URL.
        RetrofitClientManager.init(false, server.baseUrl())
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun loadsTheListThenTheComplaintReasons() {
        val model = NewMessageCentViewModel()
        // The argument 1 shows up as type=1 in both requests.
        model.getMessageList(1)
        // A 10 s deadline bounds the wait, and the loop idles the main looper so results posted
        // there land.
        val end = System.currentTimeMillis() + 10_000
        while (model.reportList.value !is Result2.Success && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The one entry is the "Spam" reason from complain/list.
        assertEquals(1, (model.reportList.value as Result2.Success).data.size)
        assertTrue(model.isHasMore)
        // startsWith is used because the query may carry more parameters after page=1.
        assertTrue(server.requests[0].startsWith("GET /api/v15/message_list?type=1&page=1"))
        assertTrue(server.requests[1].startsWith("GET /api/v15/complain/list?type=1"))
    }

    @Test
    fun aFailedNextPageIsAskedForAgain() {
        // With the file gone, the server has no reply for that path and the page request fails.
        File(replies, "api/v15/message_list.json").delete() // the next page fails
        val model = NewMessageCentViewModel()
        repeat(2) { n ->
            model.getMessageList(2, false)
            val end = System.currentTimeMillis() + 10_000
            // Each round waits until one new request has arrived, so the second call starts only
            // after the first has failed.
            while (server.requests.size <= n && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
            }
        }
        // Both calls asking for page=2 show that a failed page does not move the page counter on.
        assertEquals(listOf(true, true), server.requests.map { it.contains("page=2") })
    }
}
