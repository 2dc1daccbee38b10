/*
 * Checks the message centre's two entries and the appeal flow against a reply server that reads
 * from a temp directory. Each test sets the server's address as a system property, rebuilds the
 * API service and then builds the centre with its forward extra. A tapped entry's intent is taken
 * from the shadow and used to build the list screen, which is checked for its title and first row.
 * The appeal test overwrites the message reply with an appealable message and adds the reason list
 * and the complaint reply. It then opens the dialog, picks the first reason, confirms, and waits
 * for the row's label and the last request to change.
 */
package com.talletra.goddess.ui.mine.activity

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import app.mine.presenter.assertSeen
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Files

/** The Me tab's message centre opens the system and the service message lists: each shows its title and the server's messages, and a message is appealed. */
@RunWith(RobolectricTestRunner::class)
class MessageListActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The default message_list reply is written as the directory is created, so it is in place
     * before the server starts; the appeal test overwrites it.
     */
    private val replies = Files.createTempDirectory("messagelist").toFile().apply {
        File(this, "api/v15/message_list.json").apply { parentFile.mkdirs() }
            .writeText("""{"code":200,"data":{"current_page":1,"last_page":1,"data":[{"id":"1","title":"Welcome","content":"Hello","create_time":1700000000}]}}""")
    }
    private val server = ReplyServer.start(replies)

    /**
     * The path is given without the api/ prefix or the .json suffix, e.g. "v15/complain/list"
     * becomes api/v15/complain/list.json.
     */
    private fun reply(path: String, json: String) = File(replies, "api/$path.json").apply { parentFile.mkdirs() }.writeText(json)

    @After
    fun tearDown() {
        // The base-URL property is cleared so a later test does not pick up this stopped server's
        // address.
        server.stop(); System.clearProperty("goddess.baseUrl")
    }

    @Test
    fun theSystemAndServiceListsShowTheirMessages() {
        Replies.start().stop()
        // The property must be set before rebuildApiService, so that the rebuilt service targets
        // this server.
        System.setProperty("goddess.baseUrl", server.baseUrl()); Replies.rebuildApiService(); apiCallbacksOnMainThread()
        val centre = Robolectric.buildActivity(MessageCenterActivity::class.java,
            Intent(app, MessageCenterActivity::class.java).putExtra("forward_address_name", "个人中心")).setup().get()
        // Each pair holds an entry's view id and the title its list screen must show.
        for ((entry, title) in listOf(R.id.system_message_click to "系统消息", R.id.service_message_click to "服务消息")) {
            Replies.tap(centre.findViewById(entry))
            // The tap only records an intent; the list screen is built from the intent that the
            // centre's shadow captured.
            val screen = Robolectric.buildActivity(MessageListActivity::class.java, shadowOf(centre).nextStartedActivity).setup().get()
            assertEquals(title, screen.findViewById<TextView>(R.id.icon_title).text.toString())
            val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
            // Rows appear only once the reply has arrived, so the check waits for at least one
            // child.
            Replies.waitFor { list.childCount > 0 }
            assertEquals("Welcome", list.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aMessageIsAppealedWithAChosenReason() {
        reply("v15/message_list", """{"code":200,"data":{"current_page":1,"last_page":1,"data":[{"id":"7","title":"Removed","content":"Your post","create_time":1700000000,"complain_status":1}]}}""")
        reply("v15/complain/list", """{"code":200,"data":[{"id":"r1","name":"误判"}]}""")
        reply("v15/message/complain", """{"code":200,"data":null}""")
        Replies.start().stop()
        System.setProperty("goddess.baseUrl", server.baseUrl()); Replies.rebuildApiService(); apiCallbacksOnMainThread()
        val centre = Robolectric.buildActivity(MessageCenterActivity::class.java,
            Intent(app, MessageCenterActivity::class.java).putExtra("forward_address_name", "个人中心")).setup().get()
        Replies.tap(centre.findViewById(R.id.system_message_click))
        val screen = Robolectric.buildActivity(MessageListActivity::class.java, shadowOf(centre).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // reportList is private and is read by reflection; waiting for it to become non-null makes
        // sure the complain/list reasons arrived before the dialog is opened.
        val reasons = MessageListActivity::class.java.getDeclaredField("reportList").apply { isAccessible = true }
        Replies.waitFor { list.childCount > 0 && reasons.get(screen) != null }
        val appeal = list.getChildAt(0).findViewById<TextView>(R.id.tv_report)
        assertSeen(appeal, "内容申诉")
        Replies.tap(appeal)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("内容申诉", dialog.findViewById<TextView>(R.id.dialog_title).text.toString())
        // Row 0 is the single reason that the complain/list reply holds.
        Replies.tap(Replies.rowOf(dialog.findViewById(R.id.dialog_recyclerview), 0))
        Replies.tap(dialog.findViewById<View>(R.id.btn_left))
        Replies.waitFor { list.getChildAt(0).findViewById<TextView>(R.id.tv_report).text == "已申诉" }
        assertEquals("已申诉", list.getChildAt(0).findViewById<TextView>(R.id.tv_report).text.toString())
        // The last request must be the complaint POST, which shows that the confirm sent it.
        assertEquals("POST /api/v15/message/complain", server.requests.last())
    }
}
