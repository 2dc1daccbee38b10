/*
 * Exercises AstroNoteListActivity against a ReplyServer that serves JSON files from a temporary
 * directory, named after the request paths. The init block writes the two-note list reply and the
 * delete reply, points goddess.baseUrl at this server and rebuilds the API service. tearDown
 * restores the earlier property value and rebuilds again, so later tests reach their own server.
 */
package com.talletra.goddess.ui.astrolable.activity

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import appserver.ReplyServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import org.junit.After
import eventbus.MessageBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Files

/** A chart's note history lists its notes, and a row's 删除, once confirmed, asks the server and drops the note; a row's arrow goes back to the note's chart, its 查看更多 opens the note. */
@RunWith(RobolectricTestRunner::class)
class AstroNoteListActivityTest {
    private val replies = Files.createTempDirectory("notes").toFile()
    private val server = ReplyServer.start(replies)
    /**
     * Read before init changes the property, so tearDown can put the old value back, or clear it
     * if there was none.
     */
    private val baseUrl = System.getProperty("goddess.baseUrl")

    init {
        // Replies.start is called only for its setup. Its server stops at once, and this class's
        // server URL replaces the property on the next line.
        Replies.start().stop()
        System.setProperty("goddess.baseUrl", server.baseUrl())
        Replies.rebuildApiService()
        apiCallbacksOnMainThread()
        // A note's id also fills in the day: note("1") gets create_time 2024-03-01 and event_time
        // 2024.03.01 08:00. This only works for one-digit ids.
        fun note(id: String) = """{"id":"$id","content":"note $id","from":"natal","create_time":"2024-03-0$id","event_time":"2024.03.0$id 08:00"}"""
        File(replies, "api/v9/recode_note.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"total":2,"current_page":1,"last_page":1,"data":[${note("1")},${note("2")}]}}""")
        File(replies, "recode/note/del.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"data":{}}""")
    }

    @After
    fun tearDown() {
        server.stop()
        if (baseUrl == null) System.clearProperty("goddess.baseUrl") else System.setProperty("goddess.baseUrl", baseUrl)
        Replies.rebuildApiService()
    }

    @Test
    fun aRowsDeleteWordDeletesItsNote() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AstroNoteListActivity::class.java)
            .putExtra("archivesId", "7").putExtra("chart", "natal").putExtra("from", "astrolable")
        val activity = Robolectric.buildActivity(AstroNoteListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Counts the adapter's rows. The list fills only after the server replies, so the test
        // waits on this count.
        fun notes() = (list.adapter as BaseQuickAdapter<*, *>).data.size
        Replies.waitFor { notes() == 2 }
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        val delete = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_delete)
        assertEquals("删除", delete.text.toString())
        Replies.tap(delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for the row count to drop. The server must then have seen the POST to
        // recode/note/del, with one note left.
        Replies.waitFor { notes() < 2 }
        assertTrue(server.requests.toString(), server.requests.contains("POST /recode/note/del"))
        assertEquals(1, notes())
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aRowsArrowGoesToItsChartAndItsLookMoreOpensTheNote() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AstroNoteListActivity::class.java)
            .putExtra("archivesId", "7").putExtra("chart", "natal").putExtra("from", "astrolable")
        val activity = Robolectric.buildActivity(AstroNoteListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The first row is bound only after the reply arrives and the list is laid out on the
        // fixed screen from Config.
        Replies.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // 查看更多 opens the note in the editor, not to edit it
        val more = row.findViewById<TextView>(R.id.tv_look_more)
        assertSeen(more, "查看更多")
        tap(more)
        val editor = shadowOf(activity).nextStartedActivity
        assertEquals(AddAstrolableNoteActivity::class.java.name, editor.component!!.className)
        assertEquals("1", editor.getStringExtra("noteId"))
        // The default is true, so reading false proves the extra was sent as false rather than
        // left out.
        assertFalse(editor.getBooleanExtra("isEdit", true))
        // Building the editor from that intent checks that it loads note 1's content.
        val note = Robolectric.buildActivity(AddAstrolableNoteActivity::class.java, editor).setup().get()
        assertEquals("note 1", note.findViewById<EditText>(R.id.edit_text).text.toString())
        // the arrow hands the chart page the name of the note's chart, as its tabs read, and closes the list
        val charts = mutableListOf<String>()
        // Collects the chart names posted on the ASTRO_NOTE_EVENT_EVENTCODE2 channel while the
        // activity is alive.
        MessageBus.get<String>(BaseRequestCode.ASTRO_NOTE_EVENT_EVENTCODE2.toString()).observe(activity) { charts += it }
        val arrow = row.findViewById<View>(R.id.iv_arrow)
        assertSeen(arrow)
        tap(arrow)
        // Note 1 came from natal, but the chart page receives 本命, its tab's text, not the server's
        // word.
        assertEquals(listOf("本命"), charts)
        assertTrue(activity.isFinishing)
    }
}
