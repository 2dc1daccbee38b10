/*
 * Writes JSON replies into a temp directory that ReplyServer serves, where a request path maps to
 * that path plus ".json". The server answers from the file as it is when the request comes in, so
 * rewriting a file mid-test changes the next reply. init points the app context, storage helpers
 * and RetrofitClientManager at this server before any activity is built. The test loads one
 * blocked user, empties the list reply, clicks remove and then confirm, and waits for the list to
 * empty.
 */
package com.talletra.goddess.ui.mine.kotlin.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The blacklist lists the blocked users; a row's remove button, once confirmed, unblocks the user and reloads the list. */
@RunWith(RobolectricTestRunner::class)
class BlacklistActivityTest {
    /**
     * Each test instance gets a fresh directory, so replies never leak between tests.
     */
    private val replies = Files.createTempDirectory("blacklist").toFile()
    /**
     * mkdirs creates nested folders such as api/v39/blacklist, which the reply paths need.
     */
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        // This runs at construction, before the @Test method, so the activity's requests go to
        // this server.
        RetrofitClientManager.init(false, server.baseUrl())
    }

    @After
    fun tearDown() = server.stop()

    /**
     * This polls up to 3000 times with 10 ms sleeps, roughly 30 s, idling the main looper so
     * posted callbacks run. It returns quietly on timeout, leaving the next assertion to report
     * the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    /**
     * A depth-first search that returns the first view with the id, the start view included. It
     * returns null when no view matches.
     */
    private fun find(v: View, id: Int): View? = if (v.id == id) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), id) } }

    @Test
    fun aConfirmedRemovalUnblocksTheUserAndReloads() {
        reply("api/v39/blacklist/list", """{"code":200,"data":[{"id":"42","nickname":"Vega"}]}""")
        reply("api/v39/blacklist/del", """{"code":200,"data":{}}""")
        val activity = Robolectric.buildActivity(BlacklistActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.listView)
        // It also waits for a laid-out child, because the row's txt_black view exists only once a
        // row is bound.
        waitFor { (list.adapter as BaseQuickAdapter<*, *>).data.size == 1 && list.childCount > 0 }

        // The reply is rewritten before the click, so the reload after the removal sees an empty
        // list.
        reply("api/v39/blacklist/list", """{"code":200,"data":[]}""")
        find(list, R.id.txt_black)!!.performClick()
        // Idling lets the confirmation show in the activity's window before its decor view is
        // searched.
        shadowOf(Looper.getMainLooper()).idle()
        find(activity.window.decorView, R.id.tv_confirm)!!.performClick()
        waitFor { (list.adapter as BaseQuickAdapter<*, *>).data.isEmpty() }
        // The DELETE carries id=42 from the listed user, and a second GET shows the list was
        // reloaded.
        assertEquals(listOf("GET /api/v39/blacklist/list", "DELETE /api/v39/blacklist/del?id=42", "GET /api/v39/blacklist/list"), server.requests)
    }
}
