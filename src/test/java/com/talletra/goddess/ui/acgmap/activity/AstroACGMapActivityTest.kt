/*
 * Robolectric tests drive the acg_map route against a ReplyServer that serves canned replies from
 * the /replies/acgmap resource folder and logs each request as "METHOD path?query". The init block
 * points ApiService, RetrofitClientManager and HttpClientManager at that server before Koin
 * starts. It also marks the map SDK's privacy terms as shown and agreed. Each test opens the map
 * through openMap, which captures the routed intent and dismisses the location hint, then polls
 * with Replies.waitFor for network-driven state. Some of that state is read from the activity's
 * private drawing maps by reflection. tearDown stops Koin and the server and withdraws the
 * agreement, so each test's init starts from the same state.
 */
package com.talletra.goddess.ui.acgmap.activity

import android.app.Application
import android.graphics.Color
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.Replies
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import app.mine.presenter.views
import app.network.ApiService
import appserver.ReplyServer
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.Polyline
import com.amap.api.services.core.ServiceSettings
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.R
import com.talletra.goddess.getAppModules
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.acgmap.view.MapCityUnLockPopup
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import win.regin.utils.MmKvUtils
import retrofit2.Retrofit
import java.io.File
import java.time.Duration

/** The lucky-city map of route acg_map explains why it asks for the location, then draws the archive's planet lines with their labels; a place picked on it is saved. */
@RunWith(RobolectricTestRunner::class)
class AstroACGMapActivityTest {
    /**
     * JUnit builds a new instance for every test method, so each test gets its own server and its
     * own request log.
     */
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/acgmap")!!.toURI()))
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Set only by openMap, so a test that pauses or destroys through it must open the map first.
     */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<AstroACGMapActivity>

    init {
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app)
        // The base URL property is set before the ApiService is rebuilt; that rebuilt instance is
        // the one patched by reflection below.
        System.setProperty("goddess.baseUrl", server.baseUrl())
        Replies.rebuildApiService()
        // Retrofit answers on the main thread on a device; this JVM names itself otherwise.
        val field = ApiService::class.java.getDeclaredField("service").apply { isAccessible = true }
        val main = Handler(Looper.getMainLooper())
        field.set(ApiService.getInstance(), (field.get(ApiService.getInstance()) as Retrofit).newBuilder()
            .callbackExecutor { main.post(it) }.build())
        RetrofitClientManager.init(false, server.baseUrl())
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        // Koin starts only after the clients are configured. It must be stopped in tearDown,
        // because startKoin fails while a Koin context is already running.
        startKoin { androidContext(app); modules(getAppModules()) }
        // the state the splash leaves once the user has agreed to the privacy terms
        ServiceSettings.updatePrivacyShow(app, true, true); ServiceSettings.updatePrivacyAgree(app, true)
        AMapLocationClient.updatePrivacyShow(app, true, true); AMapLocationClient.updatePrivacyAgree(app, true)
    }

    @After
    fun tearDown() {
        stopKoin(); server.stop()
        Replies.rebuildApiService()
        // Only the agreement is withdrawn; the "shown" flags set in init stay as they are.
        ServiceSettings.updatePrivacyAgree(app, false); AMapLocationClient.updatePrivacyAgree(app, false)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theMapAsksForTheLocationThenDrawsEachLineWithItsLabels() {
        val activity = openMap()
        // nothing has failed nor is loading yet: neither 加载失败，点击重试 nor the place's spinner shows
        val loading = activity.findViewById<View>(R.id.location_detail_loading)
        val failed = activity.findViewById<View>(R.id.location_detail_failed)
        assertTrue("${loading.isShown} ${failed.isShown}", !loading.isShown && !failed.isShown)
        @Suppress("UNCHECKED_CAST")
        fun <T> drawn(name: String) = (AstroACGMapActivity::class.java.getDeclaredField(name).apply { isAccessible = true }
            .get(activity) as Map<String, T>?).orEmpty()
        // Three horizon-back label markers, one per planet in the reply, are the signal to stop
        // waiting; the checks below expect the other maps to be filled by then.
        Replies.waitFor { drawn<Marker>("horizonBackLabelMarkers").size == 3 }
        assertTrue(server.requests.contains("GET /api/v25/map?rid=9"))
        // each planet's meridian, from the birth longitude 116°24' E, the planet's longitude and the chart's own (20)
        val meridians = drawn<Polyline>("planetLinePolylines")
        // Each longitude is rounded to one decimal: for example 37.43 × 10 = 374.3, which rounds
        // to 374 and divides back to 37.4.
        assertEquals(mapOf("1" to 37.4, "2" to -161.6, "3" to 66.4), meridians.mapValues { Math.round(it.value.points[0].longitude * 10) / 10.0 })
        assertEquals(Color.parseColor("#2196F3"), meridians["2"]!!.color)
        // Each planet's label sits at exactly the longitude of its meridian's first point, key for
        // key.
        assertEquals(meridians.mapValues { it.value.points[0].longitude }, drawn<Marker>("planetLabelMarkers").mapValues { it.value.position.longitude })
        for (name in listOf("oppositeLinePolylines", "horizonLinePolylines", "horizonBackLinePolylines", "oppositeLabelMarkers", "horizonLabelMarkers"))
            // The remaining line and label maps must carry the same three planet ids, with neither
            // missing nor extra keys.
            assertEquals(name, setOf("1", "2", "3"), drawn<Any>(name).keys)

        // a long press on the map picks a place: its save and details are seen, and saving sends the place
        activity.onMapLongClick(com.amap.api.maps.model.LatLng(30.28, 120.15))
        // Idling runs the UI work the long press posted, so the save and details views exist and
        // are laid out before being measured.
        shadowOf(Looper.getMainLooper()).idle()
        for ((id, word) in listOf(R.id.id_7f0a0efa to "收藏", R.id.id_7f0a0f07 to "详情"))
            // A view that is shown but laid out at zero size fails here, as does one with the
            // wrong text.
            activity.findViewById<TextView>(id).let { assertTrue("$word ${it.width}x${it.height}", it.isShown && it.width > 0 && it.height > 0 && it.text.toString() == word) }
        activity.findViewById<View>(R.id.id_7f0a0efa).performClick()
        Replies.waitFor { server.requests.contains("POST /api/v4/collect") }
        // Repeats the waited-for condition, printing the whole request log if it still fails.
        assertTrue(server.requests.toString(), server.requests.contains("POST /api/v4/collect"))
    }

    /** Route acg_map opens the map, with the city ranking tab [cityTab] in its extras when given; its location hint is read and put aside. */
    private fun openMap(cityTab: Int? = null): AstroACGMapActivity {
        // jump must accept the link; the activity it would start is taken from the shadow
        // application instead of being launched.
        assertTrue(RouteUtils.jump(app, RouteUtils.TARGET_LOCAL, "acg_map?archivesId=9"))
        // The tab extra is added before the activity is built, so onCreate already sees it.
        val intent = shadowOf(app).nextStartedActivity.apply { if (cityTab != null) putExtra("tab_index2", cityTab) }
        // setup() takes the activity through create, start, resume and visible, so the location
        // hint dialog is up when it returns.
        controller = Robolectric.buildActivity(AstroACGMapActivity::class.java, intent).setup()
        val activity = controller.get()
        // The hint must be the latest dialog at this point; cancelling it leaves the map without a
        // location request in flight.
        val hint = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.acgmap_permission_hint), hint.findViewById<TextView>(R.id.dialog_question).text.toString())
        hint.findViewById<View>(R.id.btn_cancel).performClick()
        return activity
    }

    /** The page scrolls [view] onto the screen, as a finger does. */
    private fun <T : View> scrolledTo(view: T) = view.also {
        // With immediate set to true, each scrolling parent moves at once; idling then runs
        // whatever layout that posted.
        it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true); shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aLockedLineOfTheLinesTabOpensItsUnlockDialog() {
        val activity = openMap()
        val tabs = activity.findViewById<RecyclerView>(R.id.line_recyclerview)
        Replies.waitFor { tabs.adapter!!.itemCount == 3 }
        // Row 1 is the second tab; tapping it is what triggers the lines_lists request waited for
        // next.
        tap(scrolledTo(Replies.rowOf(tabs, 1)))
        Replies.waitFor { server.requests.contains("GET /api/v36/lines_lists?rid=9") }
        val lines = activity.findViewById<RecyclerView>(R.id.rv_map_lines_data)
        Replies.waitFor { (lines.adapter?.itemCount ?: 0) > 0 }
        val row = Replies.rowOf(lines, 0)
        // The price string starts with the yen sign U+00A5.
        assertEquals("\u00A56", row.findViewById<TextView>(R.id.tv_line_price).text.toString())
        val unlock = scrolledTo(row.findViewById<TextView>(R.id.btn_line_unlock))
        assertSeen(unlock, "解锁"); tap(unlock)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("火星线", dialog.findViewById<TextView>(R.id.dialog_title).text.toString())
        assertSeen(dialog.findViewById(R.id.btn_unlock), "立即解锁")
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theCityTabsNoteOpensTheUnlockThatOrdersTheCityRanking() {
        val activity = openMap()
        val note = activity.findViewById<TextView>(R.id.btn_to_unlock)
        Replies.waitFor { note.text.isNotEmpty() }
        scrolledTo(note)
        assertSeen(note, "仅供参考"); tap(note)
        // single() fails unless exactly one MapCityUnLockPopup is attached under the decor view.
        val popup = views(activity.window.decorView).filterIsInstance<MapCityUnLockPopup>().single()
        val unlock = popup.findViewById<TextView>(R.id.leftButton)
        assertSeen(unlock, "立即解锁"); tap(unlock)
        val order = shadowOf(activity).nextStartedActivity
        assertEquals(MinePlaceOrderActivity::class.java.name, order.component!!.className)
        assertEquals("104", order.getStringExtra(""))
    }

    /** A city ranking tab handed in the extras is the one whose cities are asked for and named. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theCityRankingTabHandedInIsTheOneLoaded() {
        val des = openMap(cityTab = 2).findViewById<TextView>(R.id.tv_city_des)
        Replies.waitFor { des.text.isNotEmpty() }
        assertEquals("财富指数城市排行", des.text.toString())
        // Prefix matching allows further query parameters after type=2.
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET /api/v36/city_list?rid=9&type=2") })
        // No type=1 request may be made at all, so the handed-in tab replaces the default load
        // rather than following it.
        assertTrue(server.requests.none { it.startsWith("GET /api/v36/city_list?rid=9&type=1") })
    }

    /** A city of the ranking opens its place's detail a second after the tap; a map closed within that second opens nothing after it. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aCityTappedJustBeforeTheMapClosesOpensNoDetailAfterIt() {
        val activity = openMap()
        val cities = activity.findViewById<RecyclerView>(R.id.rv_city_data)
        Replies.waitFor { (cities.adapter?.itemCount ?: 0) > 0 }
        Replies.rowOf(cities, 0).performClick()
        val details = AstroACGMapActivity::class.java.getDeclaredField("locationDetails").apply { isAccessible = true }
        // A non-null locationDetails shows the tap has taken effect and the delayed opening is
        // pending.
        Replies.waitFor { details.get(activity) != null }
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the place's panel slides away
        controller.destroy()
        // The real-time sleep covers timers that run on wall-clock time, while idleFor below
        // advances the looper's clock by two seconds; together both go past the one-second delay.
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // A null next started activity means nothing was launched after destroy.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
