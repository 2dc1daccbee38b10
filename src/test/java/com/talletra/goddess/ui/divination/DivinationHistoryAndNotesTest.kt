/*
 * Exercises the divination history list and the note list, both BaseQuickAdapter lists filled from
 * a local reply server. In order, the init block starts and stops a default Replies server, starts
 * this file's own server, and points the goddess.baseUrl system property at it. It then rebuilds
 * the API service and makes API callbacks run on the main thread. rows() waits until the adapter
 * holds the expected count and the last row has a view holder, so that row() can reach into a
 * laid-out item. Deletes are checked both by the adapter shrinking and by the method, path and
 * query of the last recorded request.
 */
package com.talletra.goddess.ui.divination

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.ui.divination.activity.DivinationAddNoteActivity
import com.talletra.goddess.ui.divination.activity.DivinationHistoryActivity
import com.talletra.goddess.ui.divination.activity.DivinationNoteListActivity
import com.talletra.goddess.ui.divination.activity.DivinationResultActivity
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** A history row opens its result and is deleted. A divination's notes are listed, and a row's edit, expand and delete act on that note. */
@RunWith(RobolectricTestRunner::class)
class DivinationHistoryAndNotesTest {
    private val replies = Files.createTempDirectory("divinationnotes").toFile()
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    /**
     * Assigned in init, after the default Replies server has been started and stopped.
     */
    private val server: ReplyServer

    init {
        Replies.start().stop()
        server = ReplyServer.start(replies)
        // The property is set before the API service is rebuilt, so the rebuild happens with this
        // server's address in place.
        System.setProperty("goddess.baseUrl", server.baseUrl())
        Replies.rebuildApiService()
        // Callbacks are moved to the main thread, where the looper idling in rows() runs them.
        apiCallbacksOnMainThread()
    }

    @After
    fun tearDown() = server.stop()

    private fun rows(list: RecyclerView, count: Int) {
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        Replies.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Requiring a holder for the last position waits for layout as well as for the data,
            // so row() will not get null.
            adapter.data.size == count && list.findViewHolderForAdapterPosition(count - 1) != null
        }
        assertEquals(count, adapter.data.size)
    }

    /**
     * Fails with a null assertion if that position has no laid-out holder.
     */
    private fun row(list: RecyclerView, position: Int, id: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)

    @Test
    fun aHistoryRowOpensItsResult() {
        // Row 0 is d1 and row 1 is d2; the taps and the delete query below rely on this order.
        reply("divination/history", """{"code":200,"msg":"","data":{"current_page":1,"last_page":1,"data":[
            {"id":"d1","question":"Will it rain","sign":2,"house":7,"planet":1,"create_time":1700000000},
            {"id":"d2","question":"Shall I move","sign":3,"house":1,"planet":2,"create_time":1700000100}]}}""")
        val activity = Robolectric.buildActivity(DivinationHistoryActivity::class.java).setup().visible().get()
        // The loading view stands in the list's place until the first page is in.
        Replies.waitFor { shadowOf(Looper.getMainLooper()).idle(); activity.findViewById<View?>(R.id.divination_history_recyclerview) != null }
        val list = activity.findViewById<RecyclerView>(R.id.divination_history_recyclerview)
        rows(list, 2)

        // Row 1 holds d2, so its did and question are the ones expected in the extras.
        row(list, 1, R.id.cv_container).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DivinationResultActivity::class.java.name, started.component!!.className)
        assertEquals("d2", started.getStringExtra("did"))
        assertEquals("Shall I move", started.getStringExtra("question"))

        // The row's delete icon shows, and a confirmed delete (answered with no data) takes the row away.
        reply("divination/delete", """{"code":200,"msg":"","data":null}""")
        val delete = row(list, 0, R.id.icon_delete)
        // isShown together with a non-zero size shows that the icon is laid out on screen, not
        // merely present in the tree.
        assertTrue(delete.isShown && delete.width > 0 && delete.height > 0)
        delete.performClick()
        // The delete only goes ahead after dialog_ensure in the confirmation dialog is tapped.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_ensure).performClick()
        rows(list, 1)
        // The delete sends the did as a query parameter on a DELETE.
        assertEquals("DELETE /divination/delete?did=d1", server.requests.last())
    }

    @Test
    fun notesAreListedEditedExpandedAndDeleted() {
        reply("api/v9/divination_note", """{"code":200,"msg":"","data":{"current_page":1,"last_page":1,"total":2,"data":[
            {"id":"n1","did":"d7","content":"first note","create_time":"2026-01-01"},
            {"id":"n2","did":"d7","content":"second note","create_time":"2026-01-02"}]}}""")
        // The note delete answers with null data, which the list must accept before it drops the
        // row.
        reply("note/divination", """{"code":200,"msg":"","data":null}""")
        // The did d7 arrives as an extra, and the note list is fetched for it.
        val activity = Robolectric.buildActivity(DivinationNoteListActivity::class.java, Intent().putExtra("did", "d7")).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        rows(list, 2)
        assertTrue(list.height > 0 && list.getChildAt(1).bottom > 0) // laid out by the screen, both rows showing

        row(list, 0, R.id.iv_edit).performClick()
        var started = shadowOf(activity).nextStartedActivity
        assertEquals(DivinationAddNoteActivity::class.java.name, started.component!!.className)
        assertEquals("n1", started.getStringExtra("id"))
        // The default here is false, so true means that the extra was set.
        assertTrue(started.getBooleanExtra("isEdit", false))
        // Idles between taps, so the work posted by one click runs before the next.
        shadowOf(Looper.getMainLooper()).idle()

        row(list, 1, R.id.cl_expand).performClick()
        started = shadowOf(activity).nextStartedActivity
        assertEquals("second note", started.getStringExtra("content"))
        // The default here is true, so false means that the extra was set to false.
        assertEquals(false, started.getBooleanExtra("isEdit", true))
        shadowOf(Looper.getMainLooper()).idle()

        row(list, 1, R.id.iv_delete).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        rows(list, 1)
        // The note delete carries both the divination's did and the note's id as a query.
        assertEquals("DELETE /note/divination?did=d7&id=n2", server.requests.last())
    }

    /** A pull to refresh that finds no notes left empties the list. */
    @Test
    fun aRefreshWithNoNotesLeftEmptiesTheList() {
        reply("api/v9/divination_note", """{"code":200,"msg":"","data":{"current_page":1,"last_page":1,"total":1,"data":[
            {"id":"n1","did":"d7","content":"first note","create_time":"2026-01-01"}]}}""")
        val activity = Robolectric.buildActivity(DivinationNoteListActivity::class.java, Intent().putExtra("did", "d7")).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        rows(list, 1)
        // The reply file is replaced before the refresh, so the second GET reads an empty page
        // with total 0.
        reply("api/v9/divination_note", """{"code":200,"msg":"","data":{"current_page":1,"last_page":1,"total":0,"data":[]}}""")
        // Calls the refresh handler directly, as a pull-to-refresh would.
        activity.onRefresh()
        // Both conditions are needed: counting GETs alone would pass while the old row was still
        // shown, and an empty list alone could be seen before the refresh ran.
        Replies.waitFor { server.requests.count { it.startsWith("GET /api/v9/divination_note") } == 2 && (list.adapter as BaseQuickAdapter<*, *>).data.isEmpty() }
        assertEquals(0, (list.adapter as BaseQuickAdapter<*, *>).data.size)
    }
}
