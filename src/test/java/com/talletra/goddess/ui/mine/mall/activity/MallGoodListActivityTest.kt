/*
 * Opens the mall goods-list screen through its route and reads what Compose draws. The test writes
 * one goods_list reply into a temp folder, serves it with ReplyServer and points
 * RetrofitClientManager at that server in init. The texts helper finds the Compose host inside the
 * activity's view tree and collects every Text semantics value. The test polls that collection
 * until the good's name shows up, then checks the header, the chart title and the good. Finally it
 * asserts exactly one goods_list request was made.
 */
package com.talletra.goddess.ui.mine.mall.activity

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.util.RouteUtils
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

/** The mall route opens the goods list screen, which draws the header and the goods the server lists. */
@RunWith(RobolectricTestRunner::class)
class MallGoodListActivityTest {
    /**
     * The reply file's path mirrors the request path plus ".json". Its last_page of 1 means there
     * is no further page to fetch.
     */
    private val replies = Files.createTempDirectory("mallscreen").toFile().apply {
        File(this, "api/v51/mall_store/goods_list.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"current_page":1,"last_page":1,"astrolabe_data":{"desc":"d","tip":"t","title":"Chart"},
               "data":[{"discount":"","id":"122","img":"/a.jpg","is_merge":0,"merge_tip":"","name":"Stone","now_price":"149","old_price":"299"}]}}""")
    }
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        // Points the Retrofit client at this test's server before the activity is built.
        RetrofitClientManager.init(false, server.baseUrl())
    }

    @After
    fun tearDown() {
        // Runs any queued main-thread work before the server stops, so it does not run against a
        // stopped server.
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /**
     * find does a depth-first search of the view hierarchy and returns the first ViewRootForTest,
     * or null. walk collects Text entries in pre-order over the unmerged semantics tree. With no
     * Compose host, the result is an empty list.
     */
    private fun texts(activity: Activity): List<String> {
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val out = mutableListOf<String>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            n.children.forEach(::walk)
        }
        find(activity.window.decorView)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    @Test
    fun theRouteOpensTheListWhichShowsTheGoods() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The `!!` makes the test fail at once if the route name does not resolve to an intent.
        val intent = RouteUtils.intentFor(app, RouteUtils.TARGET_LOCAL, "mall_store_goods_list", null)!!
        // setup() drives the activity through create, start and resume, which starts the load.
        val activity = Robolectric.buildActivity(MallGoodListActivity::class.java, intent).setup().get()
        var tries = 0
        while ("Stone" !in texts(activity) && tries++ < 3000) {
            // the clock moves too, so that Compose's frame callbacks run
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10)); Thread.sleep(10)
        }
        val shown = texts(activity)
        // Passing the whole text list as the message shows what was drawn if a string is missing.
        assertTrue(shown.toString(), shown.containsAll(listOf("万幸商城", "Chart", "Stone")))
        // Counts requests by prefix, so any query string still counts. Exactly one means the
        // screen loaded once.
        assertEquals(1, server.requests.count { it.startsWith("GET /api/v51/mall_store/goods_list") })
    }
}
