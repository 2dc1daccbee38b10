/*
 * Checks MessageListModel against canned server replies: loadChatList fills messageList and the
 * counters, updateUnreadCount edits one row in place, and deleteChat drops a row locally before
 * its request reaches the server. The test writes reply files into a temp directory before
 * ReplyServer starts on it. The init block then points the app's shared singletons and
 * RetrofitClientManager at that server, and tearDown stops it. Progress is watched by polling with
 * await, which pumps the Robolectric main looper between checks.
 */
package com.talletra.goddess.ui.consult

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.consult.vm.MessageListModel
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The consult chat list loads with its unread counts, a read chat turns grey, a deleted one leaves at once. */
@RunWith(RobolectricTestRunner::class)
class ConsultMessageListTest {
    private val replies = Files.createTempDirectory("consultmsg").toFile().apply {
        // mkdirs here creates api/v47/consult_chat, which the del.json write below relies on,
        // since that write makes no directories of its own.
        File(this, "api/v47/consult_chat/chat_list.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"total":"2","per_page":10,"current_page":1,"last_page":1,"msg_num":3,"feedback_new":1,"data":[
               {"name":"Vega","avatar":"a","msg_num":2,"time":"10:00","id":11,"des":"hi","des_color":"#FF0000"},
               {"name":"Lyra","avatar":"b","msg_num":1,"time":"09:00","id":12,"des":"yo","des_color":"#FF0000"}]}}""")
        File(this, "api/v47/consult_chat/del.json").writeText("""{"code":200,"data":null}""")
    }
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app)
        UserInstance.applicationContext = app
        MmKvUtils.init(app)
        BaseUtils.init(app)
        UserInfoUtils.setApplicationContext(app) // MyApp does these at start
        // Has to come after the server property, which Kotlin initialises first because it appears
        // earlier in the class.
        RetrofitClientManager.init(false, server.baseUrl())
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Polls done, idling the main looper and sleeping 20 ms between checks; after 3000 rounds,
     * about 60 s, it gives up silently and leaves the next assertion to fail.
     */
    private fun await(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun listLoadsThenReadAndDeleteChangeIt() {
        val vm = MessageListModel()
        vm.loadChatList()
        await { vm.messageList.isNotEmpty() }
        assertEquals(listOf("Vega", "Lyra"), vm.messageList.map { it.name })
        // The reply carries msg_num 3 at the top level and feedback_new 1, read here as true.
        assertEquals(3, vm.msgNum)
        assertTrue(vm.feedbackNew)

        // Id 11 is Vega, the first row, whose count goes from 2 to 0.
        vm.updateUnreadCount(11, 0)
        vm.updateUnreadCount(99, 5) // no such chat: nothing changes
        assertEquals(0 to "#5F5F78", vm.messageList[0].msgNum to vm.messageList[0].desColor)
        assertEquals(1 to "#FF0000", vm.messageList[1].msgNum to vm.messageList[1].desColor)

        // The row is gone as soon as deleteChat returns, with no wait; only the request is awaited
        // below.
        vm.deleteChat(vm.messageList[1])
        assertEquals(listOf("Vega"), vm.messageList.map { it.name })
        // Two requests: the list load and the delete.
        await { server.requests.size == 2 }
        assertEquals("DELETE /api/v47/consult_chat/del?id=12", server.requests[1])
    }
}
