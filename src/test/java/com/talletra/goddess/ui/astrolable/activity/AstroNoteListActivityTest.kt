package com.talletra.goddess.ui.astrolable.activity

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Files

/** J-94: a chart's note history lists its notes, and a row's 删除, once confirmed, asks the server and drops the note. */
@RunWith(RobolectricTestRunner::class)
class AstroNoteListActivityTest {
    private val replies = Files.createTempDirectory("notes").toFile()
    private val server = ReplyServer.start(replies)
    private val baseUrl = System.getProperty("goddess.baseUrl")

    init {
        Replies.start().stop()
        System.setProperty("goddess.baseUrl", server.baseUrl())
        Replies.rebuildApiService()
        apiCallbacksOnMainThread()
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
        fun notes() = (list.adapter as BaseQuickAdapter<*, *>).data.size
        Replies.waitFor { notes() == 2 }
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        val delete = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_delete)
        assertEquals("删除", delete.text.toString())
        Replies.tap(delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Replies.waitFor { notes() < 2 }
        assertTrue(server.requests.toString(), server.requests.contains("POST /recode/note/del"))
        assertEquals(1, notes())
    }
}
