/*
 * Opens the ideal-type list page against a ReplyServer that serves a temporary folder holding the
 * case_list reply. The first test shows page 1 and follows the create button. The second rewrites
 * the same reply file between requests, so the page's load-more request gets page 2. Both tests
 * poll the main looper until the adapter holds the expected rows, then check the request log by
 * position.
 */
package com.talletra.goddess.ui.mine.relation.activity

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import appserver.ReplyServer
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.mine.relation.adapter.BeldaZoListAdapter
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The ideal-type list asks case_list for page 1 and shows one row per case; its 新建理想型 opens the ideal-type screen. */
@RunWith(RobolectricTestRunner::class)
class BeldaZoListActivityTest {
    /**
     * This temporary folder is the server's root, so a file written under it is served by request
     * path.
     */
    private val replies = Files.createTempDirectory("beldazo").toFile()
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        // The page's client is set up through RetrofitClientManager with this server's address.
        RetrofitClientManager.init(false, server.baseUrl())
        // This reply has last_page 1, so the first test has no further pages; the second test
        // overwrites the file.
        File(replies, "api/v33/relation_analysis/case_list.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"current_page":1,"last_page":1,"data":[
              {"id":"1","title":"甜","status":2,"create_time":"2024-01-01","tags":["高"]},
              {"id":"2","title":"酷","status":1,"create_time":"2024-01-02","tags":[]}]}}"""
        )
    }

    @After
    fun tearDown() = server.stop()

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theFirstPageOfCasesIsListed() {
        val activity = Robolectric.buildActivity(BeldaZoListActivity::class.java).setup().get()
        // The cast exposes the adapter's data list and load-more module for the assertions below.
        val adapter = activity.findViewById<RecyclerView>(R.id.listRecyclerView).adapter as BeldaZoListAdapter
        val end = System.currentTimeMillis() + 10_000
        // This polls for up to 10 s until both rows of page 1 are in the adapter.
        while (adapter.data.size < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals(listOf("甜", "酷"), adapter.data.map { it.title })
        // Index 0 is the first request logged, the page's own initial load.
        assertEquals("GET /api/v33/relation_analysis/case_list?page=1", server.requests[0])
        // The create button is found by its id; the test identifies it by its text 新建理想型 and then
        // taps it.
        val create = activity.findViewById<TextView>(R.id.id_7f0a0092)
        assertSeen(create, "新建理想型")
        tap(create)
        // The ideal-type screen is only recorded as started by the shadow, not built.
        assertEquals(BeldaZoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** Scrolling to the end of a list with more pages adds the next page below the rows already shown. */
    @Test
    fun theNextPageIsAddedBelowTheFirst() {
        val reply = File(replies, "api/v33/relation_analysis/case_list.json")
        // last_page 3 tells the page that more pages follow page 1.
        reply.writeText("""{"code":200,"data":{"current_page":1,"last_page":3,"data":[{"id":"1","title":"甜","status":2,"create_time":"2024-01-01","tags":[]},{"id":"2","title":"酷","status":1,"create_time":"2024-01-02","tags":[]}]}}""")
        val activity = Robolectric.buildActivity(BeldaZoListActivity::class.java).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.listRecyclerView).adapter as BeldaZoListAdapter
        val end = System.currentTimeMillis() + 10_000
        while (adapter.data.size < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        // The file is rewritten only after page 1 is shown, so the first request cannot get page
        // 2's reply.
        reply.writeText("""{"code":200,"data":{"current_page":2,"last_page":3,"data":[{"id":"3","title":"暖","status":1,"create_time":"2024-01-03","tags":[]}]}}""")
        // loadMoreToLoading starts the same loading that scrolling to the end of the list would
        // start.
        adapter.loadMoreModule.loadMoreToLoading()
        // This loop reuses the deadline from the first wait, so both waits share one 10 s budget.
        while (adapter.data.none { it.title == "暖" } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        // Index 1 is the load-more request, made after the first page's request.
        assertEquals("GET /api/v33/relation_analysis/case_list?page=2", server.requests[1])
        assertEquals(listOf("甜", "酷", "暖"), adapter.data.map { it.title })
        // This reply is page 2 of 3, so more pages remain, and the status is Complete rather than
        // End.
        assertEquals(LoadMoreStatus.Complete, adapter.loadMoreModule.loadMoreStatus)
    }
}
