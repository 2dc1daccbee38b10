/*
 * Checks the lucky-star history against a local reply server. The init block saves the previous
 * base-URL property, points the rebuilt API service at the server and writes a one-star reply. The
 * test waits for that row, lays the list out by hand and checks the row's delete and ask labels.
 * Tapping the ask label should start the question page with the star's id. tearDown puts the
 * property back and rebuilds the service again.
 */
package com.talletra.goddess.ui.mine.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.ui.home.activity.HomeSubmitProblemActivity
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

/** My lucky-star history lists the stars, and a star's 待提问 opens its question page. */
@RunWith(RobolectricTestRunner::class)
class MineLuckyStarActivityTest {
    private val replies = Files.createTempDirectory("mystars").toFile()
    private val server = ReplyServer.start(replies)
    /**
     * The earlier value is kept so that tearDown can restore it, or clear the property if it was
     * unset.
     */
    private val baseUrl = System.getProperty("goddess.baseUrl")

    init {
        Replies.start().stop()
        System.setProperty("goddess.baseUrl", server.baseUrl())
        Replies.rebuildApiService()
        apiCallbacksOnMainThread()
        // This reply path has no api/ prefix, matching the path the lucky-star request uses.
        File(replies, "lucky/planet/get_my_lucky.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"total":1,"current_page":1,"last_page":1,"data":[{"id":"5","status":1,"planet_num":1,"prize":"幸运星","tip":"t","create_time":"1700000000"}]}}""")
    }

    @After
    fun tearDown() {
        server.stop()
        if (baseUrl == null) System.clearProperty("goddess.baseUrl") else System.setProperty("goddess.baseUrl", baseUrl)
        Replies.rebuildApiService()
    }

    @Test
    fun aStarsAskWordOpensItsQuestionPage() {
        val activity = Robolectric.buildActivity(MineLuckyStarActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.collect_recyclerView)
        Replies.waitFor { (list.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
        // Measuring and laying out by hand makes the list bind position 0, so its view holder can
        // be found.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("删除", row.findViewById<TextView>(R.id.tv_menu_delete).text.toString())
        val ask = row.findViewById<TextView>(R.id.tv_next)
        assertEquals("待提问", ask.text.toString())
        Replies.tap(ask)
        val next = shadowOf(activity).nextStartedActivity
        // Comparing the class name and pid as one pair reports both values in a single failure;
        // the pid should be the star's id, "5".
        assertEquals(HomeSubmitProblemActivity::class.java.name to "5", next.component!!.className to next.getStringExtra("pid"))
    }
}
