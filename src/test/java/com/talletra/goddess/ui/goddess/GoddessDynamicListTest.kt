package com.talletra.goddess.ui.goddess

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import app.network.ApiService
import appserver.ReplyServer
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import win.regin.utils.MmKvUtils
import com.talletra.goddess.R
import com.talletra.goddess.ui.goddess.activity.HomeGoddessActivity
import com.talletra.goddess.ui.goddess.fragment.GoddessInteractFragment
import com.talletra.goddess.util.RouteUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import java.io.File

/** The goddess area (route goddess_area) opens on its feed: the first page of posts comes from the server, each row in its type's layout; its interact tab lists questions. */
@RunWith(RobolectricTestRunner::class)
class GoddessDynamicListTest {
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/goddess")!!.toURI()))

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app)
        UserInstance.applicationContext = app
        MmKvUtils.init(app)
        BaseUtils.init(app)
        System.setProperty("goddess.baseUrl", server.baseUrl())
        Replies.rebuildApiService()
        // Retrofit answers on the main thread on a device; this JVM names itself otherwise.
        val field = ApiService::class.java.getDeclaredField("service").apply { isAccessible = true }
        val main = Handler(Looper.getMainLooper())
        field.set(ApiService.getInstance(), (field.get(ApiService.getInstance()) as Retrofit).newBuilder()
            .callbackExecutor { main.post(it) }.build())
    }

    @After
    fun tearDown() {
        server.stop()
        Replies.rebuildApiService() // the tests after this one get the usual ApiService back
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theAreaOpenedByItsRouteShowsTheServersFirstPage() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        RouteUtils.jump(app, "local", "goddess_area")
        val host = Robolectric.buildActivity(HomeGoddessActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        fun list() = host.findViewById<RecyclerView>(R.id.recyclerView)
        var tries = 0
        while ((list()?.adapter?.itemCount ?: 0) < 3 && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("GET /api/v16/goddess_state/list?page=1&type=1", server.requests.first())
        assertEquals(3, list().adapter!!.itemCount) // two posts and the load-more footer
        assertEquals(listOf(1, 2), listOf(0, 1).map { list().adapter!!.getItemViewType(it) })
        // The two top tabs are seen, and the second shows the interact list
        val tabs = listOf(R.id.goddess_area_tab1, R.id.goddess_area_tab2).map { host.findViewById<android.widget.TextView>(it) }
        assertEquals(listOf("动态", "互动"), tabs.map { assertTrue(it.isShown && it.width > 0 && it.height > 0); it.text.toString() })
        tabs[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.supportFragmentManager.fragments.any { it is com.talletra.goddess.ui.goddess.fragment.GoddessInteractFragment && it.isVisible })
    }

    /** The interact tab lists the server's questions; a row whose author has no avatar shows its name. */
    @Test
    fun theInteractTabShowsARowWithNoAvatar() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        RouteUtils.jump(app, "local", "goddess_area")
        val host = Robolectric.buildActivity(HomeGoddessActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        host.findViewById<View>(R.id.goddess_area_tab2).performClick()
        fun name() = host.supportFragmentManager.fragments.filterIsInstance<GoddessInteractFragment>().firstOrNull()
            ?.view?.findViewById<TextView>(R.id.tv_interact_name)
        var tries = 0
        while (name() == null && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("Luna", name()!!.text.toString())
        assertTrue("GET /api/v32/goddess_area/list?page=1" in server.requests)
    }
}
