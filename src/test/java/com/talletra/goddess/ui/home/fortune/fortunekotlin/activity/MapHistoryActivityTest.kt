/*
 * Opens the map history screen the way the app does: a local route is handed to RouteUtils.jump,
 * and the activity is built from the intent that jump started. The init block aims both HTTP
 * clients at a reply server serving the bundled maphistory resources, starts Koin, stores a hint
 * flag, accepts the map SDK privacy terms and grants fine location. The teardown stops Koin and
 * the server and withdraws the privacy agreement, so later tests start clean. The test waits for
 * the two lines, then checks the request, their order and that one view is hidden.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.amap.api.services.core.ServiceSettings
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.R
import com.talletra.goddess.ui.acgmap.adapter.MapLinesLinearAdapter
import com.talletra.goddess.getAppModules
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.util.ApkInstallPrefs
import com.talletra.goddess.util.RouteUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.utils.MmKvUtils
import java.io.File

/** The map history of an archive's order, opened by its route, asks for its lines and lists them, the last line first. */
@RunWith(RobolectricTestRunner::class)
class MapHistoryActivityTest {
    /**
     * Replies come from the test resources folder; if that folder is not on the classpath,
     * getResource returns null and the !! throws before any test runs.
     */
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/maphistory")!!.toURI()))
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    init {
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app)
        RetrofitClientManager.init(false, server.baseUrl())
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        startKoin { androidContext(app); modules(getAppModules()) }
        // Written before the activity is built, so the flag is already stored when the screen is
        // created.
        ApkInstallPrefs.putBoolean(app, "home_acgmap_show_hint", true)
        // The map search SDK is used only once the user has agreed to the privacy terms.
        ServiceSettings.updatePrivacyShow(app, true, true); ServiceSettings.updatePrivacyAgree(app, true)
        // Granted on the application's shadow ahead of time, so a location permission check made
        // by the screen passes without a prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun tearDown() {
        // The privacy agreement lives in ServiceSettings, outside this test instance, so it is
        // withdrawn here rather than left on for other tests.
        stopKoin(); server.stop(); ServiceSettings.updatePrivacyAgree(app, false)
    }

    @Test
    fun theOrdersLinesAreAskedAndListedLastLineFirst() {
        // jump returns true when the local route was handled; the intent it started is then taken
        // from the application's shadow on the next line.
        assertTrue(RouteUtils.jump(app, RouteUtils.TARGET_LOCAL, "map_history?rid=9&order_id=77"))
        val activity = Robolectric.buildActivity(MapHistoryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val lines = activity.findViewById<RecyclerView>(R.id.line_recyclerview)
        // Waits until exactly two lines are bound, which also means the map_history reply has
        // arrived.
        Replies.waitFor { (lines.adapter?.itemCount ?: 0) == 2 }
        assertTrue(server.requests.contains("GET /api/v25/map_history?rid=9&order_id=77"))
        // The names are compared in adapter order, so this checks the order the screen shows, not
        // just the contents.
        assertEquals(listOf("月亮线", "太阳线"), (lines.adapter as MapLinesLinearAdapter).data.map { it.name })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.id_7f0a020a).visibility)
    }
}
