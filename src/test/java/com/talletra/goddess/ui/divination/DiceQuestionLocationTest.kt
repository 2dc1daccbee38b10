/*
 * Checks which coordinates a dice question is sent with, once with location permission and a
 * simulated GPS fix and once with the permission refused. The init block wires the static holders
 * to a local server and marks privacy as shown and agreed for the location client. It also writes
 * the intro and divination replies before either test launches DiceAndTaroActivity. ask() selects
 * the recommended question and presses the push button; asked() idles in 100 ms steps until the
 * divination POST arrives and returns its single body. The location manager is driven through its
 * Robolectric shadow, which lets the test enable GPS, read pending requests and feed a fix.
 */
package com.talletra.goddess.ui.divination

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.amap.api.location.AMapLocationClient
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.divination.activity.DiceAndTaroActivity
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** A dice question is asked at the place the location client gives; a refused location permission reaches the screen's callback, which still asks. */
@RunWith(RobolectricTestRunner::class)
class DiceQuestionLocationTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val replies = Files.createTempDirectory("dicelocation").toFile()
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    private val server = ReplyServer.start(replies)
    /**
     * The shadow of the system LocationManager; the tests use it to enable GPS, see the client's
     * pending requests and deliver a fix.
     */
    private val gps = (app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).let { shadowOf(it) }

    init {
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        MmKvUtils.put("uid", "u1")
        // What SplashActivity.initSdks tells the location SDK once the privacy terms are agreed.
        AMapLocationClient.updatePrivacyShow(app, true, true)
        // Agreement is set here, before any activity starts, so that the location client can be
        // used once a test launches the screen.
        AMapLocationClient.updatePrivacyAgree(app, true)
        reply("api/v53/divination/get_question_intro", """{"code":200,"data":[
            {"type":1,"title":"Dice","is_selected":1,"img":"","tab_list":[],"recommend_list":[{"id":1,"question":"Will it rain","type":1}]}]}""")
        // Both tests read this reply; only the body they send differs.
        reply("divination/get", """{"code":200,"msg":"","data":{"did":"d7","time":1700000000}}""")
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        // Agreement is withdrawn after each test so that the location client's privacy state does
        // not carry into the next one.
        server.stop(); AMapLocationClient.updatePrivacyAgree(app, false)
    }

    /**
     * Advances the main looper by 100 ms, so each wait check also moves the screen's posted work
     * forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun ask() {
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Will it rain").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Will it rain").performClick()
        compose.onNodeWithText(app.getString(R.string.push)).performClick()
    }

    private fun asked(): String {
        compose.waitUntil(10_000) { idle(); server.requests.any { it.startsWith("POST /divination/get") } }
        // single fails if the question was posted more than once, or not at all.
        return server.bodies.single { it.startsWith("POST /divination/get") }
    }

    @Test
    fun withThePermissionTheQuestionIsAskedAtTheClientsPlace() {
        // Both permissions are granted before launch, so the screen finds them already held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The activity is built directly; the empty Compose rule then reaches its content.
        Robolectric.buildActivity(DiceAndTaroActivity::class.java).setup()
        // Waits until the location client has registered a GPS request, so the simulated fix below
        // has a listener.
        compose.waitUntil(10_000) { idle(); gps.getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() }
        // Both the wall time and the elapsed realtime are set to now, so the fix carries current
        // timestamps.
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.23; longitude = 121.47; accuracy = 5f; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        compose.waitUntil(10_000) { idle(); gps.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty() } // the first fix stops the client
        ask()
        val body = asked()
        // The pattern allows further digits after the first decimals, so 121.47 and 31.23 match
        // even if the value is not cut to two places; longitude comes before latitude in the body.
        assertTrue(body, Regex("longitude=121\\.4\\d*&latitude=31\\.2\\d*").containsMatchIn(body))
    }

    @Test
    fun aRefusedPermissionStillAsksAndHoldsTheRequestBack() {
        UserInstance.setLocationRefuseTime(0) // long ago: the screen asks again
        val activity = Robolectric.buildActivity(DiceAndTaroActivity::class.java).setup().get()
        ask()
        val request = shadowOf(activity).lastRequestedPermission
        // The screen asks for fine location alone, not for coarse as well.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions.single())
        // The denial is handed straight to the activity's callback, because no system dialog
        // answers under Robolectric.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Without a fix the question is still sent, with a longitude starting 116.40.
        assertTrue(asked().contains("longitude=116.40"))
        assertEquals(app.getString(R.string.str_location_alter), ShadowToast.getTextOfLatestToast())
        // The denial records a fresh refusal time, so the refusal has not expired right after it.
        assertTrue(!UserInstance.isLocationRefusalExpired)
    }
}
