package com.talletra.goddess.ui.main.kotlin.activity

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.Replies.waitFor
import appserver.ReplyServer
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.main.kotlin.vm.ConversationHistoryPageViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** J-134: the conversation history's pages are appended until the last. */
@RunWith(RobolectricTestRunner::class)
class ConversationHistoryActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val replies = Files.createTempDirectory("history").toFile()
    private val server = ReplyServer.start(replies)

    init {
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        File(replies, "api/v43/chat/record_del.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"msg":"ok","data":null}""")
    }

    @After
    fun tearDown() = server.stop()

    private fun page(current: Int, vararg rids: String) = File(replies, "api/v43/chat/record_list.json").writeText(
        """{"code":200,"msg":"ok","data":{"total":"3","per_page":2,"current_page":$current,"last_page":2,"data":[""" +
            rids.joinToString(",") { """{"rid":"$it","nickname":"档案$it","message":"你好","is_self":0}""" } + "]}}"
    )

    @Test
    fun theNextPageIsAppendedUntilTheLast() {
        val model = ConversationHistoryPageViewModel().apply { targetId = 1 }
        var rows: List<String>? = null
        model.recordListLiveData.observeForever { rows = it?.map { row -> row.rid } }
        page(1, "5", "6")
        model.getRecordList(true)
        waitFor { rows != null }
        assertEquals(listOf("5", "6"), rows)
        assertEquals(true, model.isFirstPage() && model.hasMore())
        page(2, "7")
        model.getRecordList(false)
        waitFor { rows == listOf("7") }
        assertEquals(false, model.isFirstPage() || model.hasMore())
        assertEquals(
            listOf("GET /api/v43/chat/record_list?page=1&aichat_type=1", "GET /api/v43/chat/record_list?page=2&aichat_type=1"),
            server.requests
        )
    }
}
