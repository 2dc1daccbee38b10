package com.talletra.goddess.ui.consult

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import appserver.ReplyServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.network.RetrofitClient
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.consult.activity.ConsultDetailActivity
import com.talletra.goddess.ui.consult.activity.ConsultHistory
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

/** J-142: the history lists the past calls, a tap opens that call's details, which show its title and messages; a message copies. */
@RunWith(RobolectricTestRunner::class)
class ConsultHistoryTest {
    private val replies = Files.createTempDirectory("consulthistory").toFile()
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClient.init(server.baseUrl()) // ConsultMode asks through it
        reply("api/v46/consult/rtc_chat_list", """{"code":200,"data":{"current_page":1,"last_page":1,"data":[{"id":"31","title":"Love","name":"Vega","list":[]}]}}""")
        reply("api/v46/consult/rtc_chat_detail", """{"code":200,"data":{"id":"31","title":"Love reading","nickname":"Vega","list":[{"type":1,"title":"Q","des":"hello"},{"type":2,"title":"A","des":"stay"}]}}""")
    }

    @After
    fun tearDown() = server.stop()

    private fun await(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun aTappedCallOpensItsDetails() {
        val history = Robolectric.buildActivity(ConsultHistory::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.listView)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        await { adapter.data.isNotEmpty() }
        assertEquals(1, adapter.data.size)
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, 0)
        val opened = shadowOf(history).nextStartedActivity
        assertEquals(ConsultDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("31", opened.getStringExtra("consultId"))

        val detail = Robolectric.buildActivity(ConsultDetailActivity::class.java, opened).setup().get()
        val title = detail.findViewById<TextView>(R.id.tvTitle)
        await { title.text == "Love reading" }
        assertEquals(View.VISIBLE, title.visibility)
        val rows = detail.findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>
        assertEquals(2, rows.data.size)
        rows.getOnItemChildClickListener()!!.onItemChildClick(rows, View(detail).apply { id = R.id.tvCopy }, 1)
        val clip = (detail.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip
        assertEquals("stay", clip!!.getItemAt(0).text.toString()) // a message's copy button copies it
        assertTrue(server.requests.contains("GET /api/v46/consult/rtc_chat_detail?id=31&type=1"))
    }
}
