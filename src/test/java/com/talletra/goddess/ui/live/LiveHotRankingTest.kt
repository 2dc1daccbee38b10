/*
 * Drives the daily hot ranking fragment end to end under Robolectric. The init block points the
 * app's singletons and Retrofit at a local reply server, seeds the room ids in MmKv and writes the
 * canned hot_day reply before the test runs. The test adds the fragment to a bare activity and
 * pumps the main looper until the list holds the reply's two rows, then checks the single
 * request's query. A ListRules message posted on the "list_rules" bus key supplies the rules that
 * the check box swaps into the same list and back out.
 */
package com.talletra.goddess.ui.live

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.bean.ListRules
import com.talletra.goddess.ui.live.video.ui.fragment.LiveVideoHotRankingFragment
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import eventbus.MessageBus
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

/** The live room's daily hot ranking (its ranking sheet's first page): rows from the server, and the rules the room sent on the check box. */
@RunWith(RobolectricTestRunner::class)
class LiveHotRankingTest {
    /**
     * Each test instance gets its own temporary folder, and the server answers from files under
     * it. A request for /api/v27/live/hot_day is answered from api/v27/live/hot_day.json, as the
     * file written below relies on.
     */
    private val replies = Files.createTempDirectory("hotranking").toFile()
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app)
        UserInstance.applicationContext = app
        MmKvUtils.init(app)
        BaseUtils.init(app)
        UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        // These two values come back as the live_id=12&live_record_id=34 query that the test
        // asserts on.
        MmKvUtils.put("live_id", "12")
        MmKvUtils.put("live_record_id", "34")
        File(replies, "api/v27/live/hot_day.json").apply { parentFile.mkdirs() }
            .writeText("""{"code":200,"msg":"","data":[{"hot_num":"990","sign":1},{"hot_num":"120","sign":0}]}""")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Searches depth first and returns the first view of the given type. It checks the view itself
     * before its children, which it visits in index order, and returns null when none matches.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    @Test
    fun rankingRowsComeFromTheServerAndTheCheckBoxShowsTheRules() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = LiveVideoHotRankingFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = find(fragment.requireView(), RecyclerView::class.java)!!
        var tries = 0
        // The loop runs at most 3000 rounds of queued main-looper work with a 20 ms sleep each, so
        // about a minute in all, giving the network thread time to answer. It stops early once two
        // rows are bound.
        while ((list.adapter?.itemCount ?: 0) < 2 && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Exactly one request is expected: a retry or a second load would make this list longer
        // and fail.
        assertEquals(listOf("GET /api/v27/live/hot_day?live_id=12&live_record_id=34"), server.requests)
        assertEquals(2, list.adapter!!.itemCount)

        MessageBus.get<ListRules>("list_rules").post(ListRules().apply { title = "Rules"; rules = listOf("a", "b", "c") })
        // Draining the main looper lets any queued delivery of the rules run before the box is
        // toggled.
        shadowOf(Looper.getMainLooper()).idle()
        find(fragment.requireView(), CheckBox::class.java)!!.isChecked = true
        assertEquals(4, list.adapter!!.itemCount) // the title header and three rules
        find(fragment.requireView(), CheckBox::class.java)!!.isChecked = false
        // Unchecking brings back the two ranking rows. The 4 and then 2 counts show that the rules
        // replace the rows rather than adding to them.
        assertEquals(2, list.adapter!!.itemCount)
    }
}
