package com.talletra.goddess.ui.acgmap.activity

import android.app.Application
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.Replies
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
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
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

/** J-105: the lucky-city map of route acg_map explains why it asks for the location, then draws the archive's planet lines with their labels; a place picked on it is saved. */
@RunWith(RobolectricTestRunner::class)
class AstroACGMapActivityTest {
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/acgmap")!!.toURI()))
    private val app = ApplicationProvider.getApplicationContext<Application>()

    init {
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app)
        System.setProperty("goddess.baseUrl", server.baseUrl())
        Replies.rebuildApiService()
        // Retrofit answers on the main thread on a device; this JVM names itself otherwise.
        val field = ApiService::class.java.getDeclaredField("service").apply { isAccessible = true }
        val main = Handler(Looper.getMainLooper())
        field.set(ApiService.getInstance(), (field.get(ApiService.getInstance()) as Retrofit).newBuilder()
            .callbackExecutor { main.post(it) }.build())
        RetrofitClientManager.init(false, server.baseUrl())
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        startKoin { androidContext(app); modules(getAppModules()) }
        // the state the splash leaves once the user has agreed to the privacy terms
        ServiceSettings.updatePrivacyShow(app, true, true); ServiceSettings.updatePrivacyAgree(app, true)
        AMapLocationClient.updatePrivacyShow(app, true, true); AMapLocationClient.updatePrivacyAgree(app, true)
    }

    @After
    fun tearDown() {
        stopKoin(); server.stop()
        Replies.rebuildApiService()
        ServiceSettings.updatePrivacyAgree(app, false); AMapLocationClient.updatePrivacyAgree(app, false)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theMapAsksForTheLocationThenDrawsEachLineWithItsLabels() {
        assertTrue(RouteUtils.jump(app, RouteUtils.TARGET_LOCAL, "acg_map?archivesId=9"))
        val activity = Robolectric.buildActivity(AstroACGMapActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val hint = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.acgmap_permission_hint), hint.findViewById<TextView>(R.id.dialog_question).text.toString())
        hint.findViewById<View>(R.id.btn_cancel).performClick()
        @Suppress("UNCHECKED_CAST")
        fun <T> drawn(name: String) = (AstroACGMapActivity::class.java.getDeclaredField(name).apply { isAccessible = true }
            .get(activity) as Map<String, T>?).orEmpty()
        Replies.waitFor { drawn<Marker>("horizonBackLabelMarkers").size == 3 }
        assertTrue(server.requests.contains("GET /api/v25/map?rid=9"))
        // each planet's meridian, from the birth longitude 116°24' E, the planet's longitude and the chart's own (20)
        val meridians = drawn<Polyline>("planetLinePolylines")
        assertEquals(mapOf("1" to 37.4, "2" to -161.6, "3" to 66.4), meridians.mapValues { Math.round(it.value.points[0].longitude * 10) / 10.0 })
        assertEquals(Color.parseColor("#2196F3"), meridians["2"]!!.color)
        assertEquals(meridians.mapValues { it.value.points[0].longitude }, drawn<Marker>("planetLabelMarkers").mapValues { it.value.position.longitude })
        for (name in listOf("oppositeLinePolylines", "horizonLinePolylines", "horizonBackLinePolylines", "oppositeLabelMarkers", "horizonLabelMarkers"))
            assertEquals(name, setOf("1", "2", "3"), drawn<Any>(name).keys)

        // a long press on the map picks a place: its save and details are seen, and saving sends the place
        activity.onMapLongClick(com.amap.api.maps.model.LatLng(30.28, 120.15))
        shadowOf(Looper.getMainLooper()).idle()
        for ((id, word) in listOf(R.id.id_7f0a0efa to "收藏", R.id.id_7f0a0f07 to "详情"))
            activity.findViewById<TextView>(id).let { assertTrue("$word ${it.width}x${it.height}", it.isShown && it.width > 0 && it.height > 0 && it.text.toString() == word) }
        activity.findViewById<View>(R.id.id_7f0a0efa).performClick()
        Replies.waitFor { server.requests.contains("POST /api/v4/collect") }
        assertTrue(server.requests.toString(), server.requests.contains("POST /api/v4/collect"))
    }
}
