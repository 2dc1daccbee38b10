package com.talletra.goddess.ui.consult

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel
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

/** J-143: a consultant chat loads its newest page, pages older ones in front, and a sent message is appended. */
@RunWith(RobolectricTestRunner::class)
class ChatDetailsTest {
    private val replies = Files.createTempDirectory("chat").toFile()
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

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun page(vararg ids: Int) = """{"code":200,"data":{"total":9,"nickname":"Vega","surplusNum":2,"num":3,"has_astro_skill":1,
        "coin_num":50,"send_astr_coin":5,"is_client":1,"coin_pwd_status":1,"is_can_appointment":true,"btn_name":"Call",
        "data":[${ids.joinToString(",") { """{"id":$it,"type":1,"content":"m$it","content_type":1}""" }}]}}"""

    @Test
    fun loadsPagesOldestFirstAndAppendsASentMessage() {
        val vm = ChatDetailsViewModel().apply { astrId = 4 }
        reply("api/v47/consult_chat/details", page(120, 118))
        vm.loadChatDetails()
        await { vm.chatDetailList.size == 2 }
        assertEquals(118, vm.cursorId)
        assertEquals(50, vm.coinNum)

        reply("api/v47/consult_chat/details", page(110, 100))
        vm.loadChatDetails(isRefresh = false)
        await { vm.chatDetailList.size == 4 }
        assertEquals(listOf(110, 100, 120, 118), vm.chatDetailList.map { it.id })
        assertEquals(100, vm.cursorId)

        reply("api/v47/consult_chat/send_message", """{"code":200,"data":{"id":121,"type":1,"content":"hi","content_type":1}}""")
        vm.sendMessage(4, "hi", 1)
        await { vm.chatDetailList.size == 5 }
        assertEquals(121, vm.chatDetailList.last().id)
        assertEquals(2, vm.remainingNum)
    }
}
