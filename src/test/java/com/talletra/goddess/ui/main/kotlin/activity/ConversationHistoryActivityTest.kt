/*
 * Tests the paging of the conversation-history view model and the history list screen against a
 * ReplyServer, using the shared waitFor, tap and assertSeen helpers. page rewrites
 * record_list.json before each load, so the one path answers with whatever page was written last.
 * record_del always answers success. row gets an item view through the view holder at an adapter
 * position, which exists only once that row is laid out.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.Replies.waitFor
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.main.kotlin.adapter.ConversationHistoryAdapter
import com.talletra.goddess.ui.main.kotlin.chat.activity.GuoXueChatActivity
import com.talletra.goddess.ui.main.kotlin.vm.ConversationHistoryPageViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The history opens a GuoXue record in its chat mode and deletes one once its 删除 and the dialog's 确定 are tapped; its pages are appended until the last. */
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

    /**
     * Writes one page of record_list with two rows per page, a total of "3" and last_page
     * defaulting to 2. Each rid becomes a row with nickname 档案 followed by the rid.
     */
    private fun page(current: Int, vararg rids: String, last: Int = 2) = File(replies, "api/v43/chat/record_list.json").writeText(
        """{"code":200,"msg":"ok","data":{"total":"3","per_page":2,"current_page":$current,"last_page":$last,"data":[""" +
            rids.joinToString(",") { """{"rid":"$it","nickname":"档案$it","message":"你好","is_self":0}""" } + "]}}"
    )

    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun theNextPageIsAppendedUntilTheLast() {
        // With targetId 1 the requests carry aichat_type=1, as the last assert shows.
        val model = ConversationHistoryPageViewModel().apply { targetId = 1 }
        var rows: List<String>? = null
        // There is no lifecycle owner here, so the test observes forever. rows keeps only the
        // latest emission.
        model.recordListLiveData.observeForever { rows = it?.map { row -> row.rid } }
        page(1, "5", "6")
        // true asks for the first page.
        model.getRecordList(true)
        waitFor { rows != null }
        assertEquals(listOf("5", "6"), rows)
        // Page 1 of last_page 2 is the first page and has more.
        assertEquals(true, model.isFirstPage() && model.hasMore())
        page(2, "7")
        // false asks for the next page. The LiveData then emits only that page's rows, ["7"], not
        // the two pages combined.
        model.getRecordList(false)
        waitFor { rows == listOf("7") }
        // Page 2 of last_page 2 is neither first nor followed by more. Exactly two requests were
        // made, for pages 1 and 2.
        assertEquals(false, model.isFirstPage() || model.hasMore())
        assertEquals(
            listOf("GET /api/v43/chat/record_list?page=1&aichat_type=1", "GET /api/v43/chat/record_list?page=2&aichat_type=1"),
            server.requests
        )
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aRecordOpensInItsChatModeAndIsDeletedOnceConfirmed() {
        page(1, "5", "6", last = 1) // the only page: nothing more to load
        // aiChatType 1 with isHome false.
        val intent = Intent(app, ConversationHistoryActivity::class.java).putExtra("isHome", false).putExtra("aiChatType", 1)
        val activity = Robolectric.buildActivity(ConversationHistoryActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as ConversationHistoryAdapter
        // row(1) needs the second view holder, so the wait covers layout as well as data.
        waitFor { adapter.data.size == 2 && list.findViewHolderForAdapterPosition(1) != null }

        // Tapping row 0 opens GuoXueChatActivity with that row's rid, 5, as archives_id.
        tap(list.row(0))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(GuoXueChatActivity::class.java.name, opened.component!!.className)
        assertEquals("5", opened.getStringExtra("archives_id"))

        // a finger on the second row's 删除, then on the dialog's 确定
        val delete = list.row(1).findViewById<View>(R.id.layout)
        // The row's layout holds exactly one visible view whose text matches 删除.
        assertSeen(ArrayList<View>().also { delete.findViewsWithText(it, "删除", View.FIND_VIEWS_WITH_TEXT) }.single(), "删除")
        tap(delete)
        // findViewsWithText matches by case-insensitive substring, so the exact-text filter below
        // picks the single 确定 button.
        val confirm = ArrayList<View>().also {
            ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(it, "确定", View.FIND_VIEWS_WITH_TEXT)
        }
        tap(confirm.first { (it as? android.widget.TextView)?.text == "确定" })
        // Once record_del answers, row 6 is dropped and row 5 stays. The last request names rid 6.
        waitFor { adapter.data.size == 1 }
        assertEquals(listOf("5"), adapter.data.map { it.rid })
        assertEquals("DELETE /api/v43/chat/record_del?rid=6&aichat_type=1", server.requests.last())
    }
}
