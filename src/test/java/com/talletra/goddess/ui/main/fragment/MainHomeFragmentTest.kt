/*
 * Holds a helper, used by several test classes, that moves ApiService's Retrofit callbacks onto
 * the main looper, and the test for the MVP home fragment. The helper swaps the private service
 * field for a rebuilt Retrofit, so responses arrive only when a test idles the main looper. The
 * fragment test starts a ReplyServer, clears stored preferences, points the API at the server and
 * writes an index answer before adding the fragment to a bare activity.
 */
package com.talletra.goddess.ui.main.fragment

import android.os.Handler
import android.os.Looper
import app.network.ApiService
import retrofit2.Retrofit
import android.view.View
import android.widget.LinearLayout
import android.widget.ViewFlipper
import androidx.appcompat.app.AppCompatActivity
import app.mine.presenter.Replies
import androidx.test.core.app.ApplicationProvider
import appserver.ReplyServer
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import win.regin.utils.MmKvUtils
import com.talletra.goddess.R
import com.talletra.goddess.ui.login.activity.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

/** ApiService's Retrofit hands its callbacks to the main thread, as Retrofit does on a device. */
internal fun apiCallbacksOnMainThread() {
    // Reflection is needed because service is private; it is read and written on the singleton.
    val field = ApiService::class.java.getDeclaredField("service").apply { isAccessible = true }
    val retrofit = field.get(ApiService.getInstance()) as Retrofit
    // newBuilder keeps the existing setup and changes only the callback executor; a Retrofit put
    // into the field later keeps its own executor until this runs again.
    field.set(ApiService.getInstance(), retrofit.newBuilder().callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build())
}

/** The MVP home loads its index: the sky tips rotate, the banner shows, six buttons take two pages of dots; the lucky star asks a guest to sign in. */
@RunWith(RobolectricTestRunner::class)
class MainHomeFragmentTest {
    private val replies = Files.createTempDirectory("mainhome").toFile()
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        UserInstance.preferences.edit().clear().commit() // a guest: the preferences object outlives earlier tests' sign-ins
        MmKvUtils.init(app); BaseUtils.init(app)
        System.setProperty("goddess.baseUrl", server.baseUrl())
        Replies.rebuildApiService()
        apiCallbacksOnMainThread()
        // Six buttons, b1 to b6, all with local links.
        val buttons = (1..6).joinToString(",") { """{"name":"b$it","title":"B$it","icon":"","target":"local","link":"day"}""" }
        // The index holds one slide, two tips and the six buttons, with the lucky star switched
        // on.
        File(replies, "api/v25/index.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"msg":"","data":{"lucky_planet_switch":true,"slides":[{"id":"1","name":"n","image":"i.png","target":"web","link":"x"}],
            "today_astro_tips":[{"text":"Moon enters Leo","target":"local","link":"day"},{"text":"Venus trine Mars","target":"local","link":"day"}],
            "buttons":[$buttons]}}""")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theIndexFillsTheTipsBannerAndButtonDotsAndTheLuckyStarAsksAGuestToSignIn() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so its views can be found below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MainHomeFragment()).commitNow()
        val tips = activity.findViewById<ViewFlipper>(R.id.home_todaysky_layout)
        // Waits for the index answer to fill the tips.
        Replies.waitFor { tips.childCount > 0 }
        assertEquals(2, tips.childCount)
        assertEquals(true, tips.isFlipping)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.banner).visibility)
        assertEquals(2, activity.findViewById<LinearLayout>(R.id.button_dots).childCount)

        // With the preferences cleared in init, the tap starts the login page.
        activity.findViewById<View>(R.id.icon_luckystar).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
