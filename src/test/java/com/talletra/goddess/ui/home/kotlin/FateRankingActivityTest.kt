/*
 * Checks the fate-ranking page under Robolectric against a local reply server that answers from
 * JSON files. The constructor writes a ten-row ranking and an empty update reply. The test opens
 * the page through the fate_ranking route, polls with idleUntil until the title fills, clicks the
 * chooser button, and hands a result back through Robolectric's shadow activity. It then waits for
 * a second detail request; the update POST and the two detail GETs in the server's log show that
 * the pick was sent and the ranking asked again.
 */
package com.talletra.goddess.ui.home.kotlin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.home.kotlin.activity.FateRankingActivity
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.util.routed
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The fate ranking shows the chosen archives; archives picked in the chooser are sent as one list, then the ranking is asked again. */
@RunWith(RobolectricTestRunner::class)
class FateRankingActivityTest {
    private val replies = Files.createTempDirectory("fate").toFile()
    /**
     * Writes json at path.json under the reply folder, creating parents; it runs in init, after
     * the folder exists.
     */
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        val rows = (1..10).joinToString(",") { """{"name":"R$it","tips":"t","score":$it}""" } // as many rows as the ranking takes
        reply("api/v36/fate_ranking/detail", """{"code":200,"data":{"title":"幸运结缘","list":[$rows]}}""")
        reply("api/v36/fate_ranking/update", """{"code":200,"data":{}}""")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Polls for up to ten seconds, idling the main looper and sleeping 20 ms a round; on timeout
     * it returns without failing, leaving the assertions after it to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theRankingListsTheChosenArchivesAndAPickIsSentThenReloaded() {
        val controller = Robolectric.buildActivity(FateRankingActivity::class.java, routed("fate_ranking")).setup()
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.listView)
        idleUntil { activity.findViewById<TextView>(R.id.tvTitle).text.isNotEmpty() }
        assertEquals("幸运结缘", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The (10/10) in the label matches the ten rows served.
        assertEquals("请在档案中选择结缘对象 (10/10)", activity.findViewById<TextView>(R.id.id_7f0a18fe).text.toString())
        assertTrue(list.adapter!!.itemCount >= 10)

        // An extra idle lets layout settle, so the button's height and visible rect are read after
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        val choose = activity.findViewById<TextView>(R.id.id_7f0a1900)
        assertTrue(choose.text.toString() == "选择档案" && choose.height > 0 && choose.getGlobalVisibleRect(android.graphics.Rect()))
        choose.performClick()
        // The click started an activity for a result; receiveResult below takes this intent and so
        // delivers the result under the request code it was started with.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(3021, chooser.requestCode)
        // choiceList carries archive ids 11 and 12 as a string array.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK,
            Intent().putExtra("choiceList", arrayOf("11", "12")))
        // Two detail GETs: the first load and the one after the update.
        idleUntil { server.requests.count { it.startsWith("GET /api/v36/fate_ranking/detail") } == 2 }
        assertTrue(server.requests.contains("POST /api/v36/fate_ranking/update"))
        assertEquals(2, server.requests.count { it.startsWith("GET /api/v36/fate_ranking/detail") })
    }
}
