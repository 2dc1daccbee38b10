package com.talletra.goddess

import android.app.Application
import android.app.NotificationManager
import android.provider.Settings
import android.hardware.display.DisplayManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import app.network.HeaderUtils
import appserver.ReplyServer
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.geocoder.GeocodeSearch
import com.blankj.utilcode.util.Utils
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.talletra.goddess.beans.AdInfo
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.PreferenceUtils
import com.talletra.goddess.ui.login.activity.ApplicationToSplashAd
import com.talletra.goddess.ui.login.activity.GuidePageActivity
import com.talletra.goddess.ui.main.activity.FirstSettingSignActivity
import com.talletra.goddess.ui.login.activity.SplashActivity
import com.talletra.goddess.ui.home.kotlin.activity.AstrologicalCalendarActivity
import com.talletra.goddess.util.ApkInstallPrefs
import com.talletra.goddess.ui.main.activity.MainActivity
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import com.talletra.goddess.start.createStartupProvider
import org.junit.After
import org.junit.Before
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplayManager
import org.robolectric.shadows.ShadowToast
import win.regin.user.UserInfoUtils
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** The start-up behaviour that runs on MyApp itself: the ads, browse mode, update prompt, back to exit, headers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class AppStartTest {
    companion object {
        private var server: ReplyServer? = null
        private var handler: Thread.UncaughtExceptionHandler? = null

        @JvmStatic
        @BeforeClass
        fun startServer() {
            handler = Thread.getDefaultUncaughtExceptionHandler()
            server = ReplyServer.start(File(AppStartTest::class.java.getResource("/replies/appstart")!!.toURI()))
            System.setProperty("goddess.baseUrl", server!!.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.stop()
            System.clearProperty("goddess.baseUrl")
            Replies.rebuildApiService()
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** As a process start would: UtilCode and the API client point at this test's app and server. */
    @Before
    fun setUp() {
        Utils.init(app)
        Replies.rebuildApiService()
        apiCallbacksOnMainThread()
        MyApp.adShowable = true
    }

    /** Posted values are delivered first: a LiveData whose post is dropped with the looper keeps it pending and drops later posts. */
    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        org.koin.core.context.stopKoin()
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }

    private fun idle() = repeat(20) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** Leaving MainActivity for the background and coming back opens the splash ad once the interval has passed; a negative interval blocks it. */
    @Test
    fun returnFromBackgroundOpensTheSplashAdUnlessTheIntervalBlocksIt() {
        createStartupProvider(app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().lifecycle.currentState)
        UserInfoUtils.setLastAdViewTime(0)
        fun backAndForth(): List<String?> {
            main.pause().stop()
            idle()
            generateSequence { shadowOf(app).nextStartedActivity }.count()
            main.start().resume()
            idle()
            return generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        }
        UserInstance.saveAdInfo(AdInfo("splash-1", false, -1))
        assertFalse(ApplicationToSplashAd::class.java.name in backAndForth())
        UserInstance.saveAdInfo(AdInfo("splash-1", false, 300))
        assertTrue(ApplicationToSplashAd::class.java.name in backAndForth())
    }

    /** A returning user whose agreed code is older than the server's accepts the new agreement on the splash. */
    @Test
    fun aNewerPrivacyCodeIsAcceptedAgainOnTheSplash() {
        UserInstance.saveAgreePrivacyCode(1)
        ApkInstallPrefs.putBoolean(app, "is_first_install", true)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        fun agree() = ShadowDialog.getShownDialogs().firstOrNull { it.isShowing }?.findViewById<View>(R.id.btn_agree)
        Replies.waitFor { agree() != null }
        agree()!!.performClick()
        idle()
        assertEquals(2, UserInstance.getAgreePrivacyCode())
    }

    /**
     * The privacy terms and the map SDKs: a first launch on a 1080x2340 px screen shows the privacy dialog with its two buttons laid out
     * with their words; AMap's search and location clients refuse to start until the terms are agreed.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun agreeingToThePrivacyTermsOnTheFirstLaunchLetsTheMapSdksStart() {
        UserInstance.saveAgreePrivacyCode(0)
        ServiceSettings.updatePrivacyAgree(app, false)
        AMapLocationClient.updatePrivacyAgree(app, false)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        fun dialog() = ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<View>(R.id.btn_agree) != null }
        fun agree() = dialog()?.findViewById<View>(R.id.btn_agree)
        Replies.waitFor { (agree()?.height ?: 0) > 0 }
        for ((button, word) in listOf(agree()!! to "同意", dialog()!!.findViewById<TextView>(com.talletra.goddess.model_bean.R.id.btn_cancel) to "不同意")) {
            assertEquals(word, (button as TextView).text.toString())
            assertTrue(button.width > 0 && button.height > 0 && button.isShown && button.getGlobalVisibleRect(android.graphics.Rect()))
        }
        assertTrue(runCatching { GeocodeSearch(app) }.isFailure)
        agree()!!.performClick()
        Replies.waitFor { runCatching { GeocodeSearch(app) }.isSuccess }
        GeocodeSearch(app)
        AMapLocationClient(app)
    }

    /** On a first install, agreeing to the privacy terms lets the splash go on to MainActivity. */
    @Test
    fun agreeingOnAFirstInstallGoesOnPastTheSplash() {
        UserInstance.saveAgreePrivacyCode(0)
        ApkInstallPrefs.putBoolean(app, "is_first_install", true)
        UserInstance.saveDefaultSignId(1)
        val splash = shadowOf(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        fun agree() = ShadowDialog.getShownDialogs().firstOrNull { it.isShowing }?.findViewById<View>(R.id.btn_agree)
        Replies.waitFor { agree() != null }
        agree()!!.performClick()
        var tries = 0
        while (splash.peekNextStartedActivity() == null && tries++ < 300) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertEquals(MainActivity::class.java.name, splash.nextStartedActivity?.component?.className)
    }

    /** The splash's route: a first start goes to the guide, whose skip opens the sign choice; later ones count down to MainActivity, or to the sign choice while no sign is set. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theSplashRoutesToTheGuideOrAfterItsCountdownToMainOrTheSignChoice() {
        UserInstance.saveAgreePrivacyCode(2)
        fun route(): String? {
            val splash = shadowOf(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
            var tries = 0
            while (splash.peekNextStartedActivity() == null && tries++ < 3000) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            return splash.nextStartedActivity?.component?.className
        }
        assertEquals(GuidePageActivity::class.java.name, route())
        val guide = Robolectric.buildActivity(GuidePageActivity::class.java).setup().get()
        val skip = guide.findViewById<android.widget.ImageView>(R.id.tiaoguo) // the first page's
        assertTrue(skip.drawable != null && skip.width > 0 && skip.height > 0 && skip.isShown)
        skip.performClick()
        assertEquals(FirstSettingSignActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        ApkInstallPrefs.putBoolean(app, "is_first_install", true)
        UserInstance.saveDefaultSignId(1)
        assertEquals(MainActivity::class.java.name, route())
        UserInstance.saveDefaultSignId(0)
        assertEquals(FirstSettingSignActivity::class.java.name, route())
        UserInstance.saveDefaultSignId(1)
    }

    /** A later launch shows the server's banner with its link; a tap on it goes on to MainActivity and opens the banner's page. */
    @Test
    fun aLaterLaunchShowsTheBannerWhoseTapOpensItsPage() {
        val banner = ReplyServer.start(File(javaClass.getResource("/replies/splashbanner")!!.toURI()))
        System.setProperty("goddess.baseUrl", banner.baseUrl())
        Replies.rebuildApiService()
        apiCallbacksOnMainThread()
        try {
            UserInstance.saveAgreePrivacyCode(1)
            ApkInstallPrefs.putBoolean(app, "is_first_install", true)
            UserInstance.saveDefaultSignId(1)
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            val link = splash.findViewById<View>(R.id.skipButton)
            Replies.waitFor { link.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.splashImage).visibility)
            link.performClick()
            idle()
            val opened = generateSequence { shadowOf(splash).nextStartedActivity }.map { it.component!!.className }.toList()
            assertEquals(listOf(AstrologicalCalendarActivity::class.java.name, MainActivity::class.java.name), opened) // the latest first
        } finally {
            banner.stop()
            System.setProperty("goddess.baseUrl", server!!.baseUrl())
        }
    }

    /** The sign choice the splash opens for a new user refuses to go on until a sign is picked, then keeps it and opens MainActivity. */
    @Test
    fun theFirstSignChoiceGoesOnOnlyWithASign() {
        UserInstance.saveDefaultSignId(0)
        val choice = Robolectric.buildActivity(FirstSettingSignActivity::class.java).setup().get()
        val ensure = choice.findViewById<View>(R.id.btn_ensure)
        assertFalse(ensure.isEnabled)
        choice.findViewById<View>(R.id.layout_home_sign_item).performClick()
        assertTrue(ensure.isEnabled)
        ensure.performClick()
        assertEquals(1, UserInstance.defaultSignId)
        assertEquals(MainActivity::class.java.name, shadowOf(choice).nextStartedActivity.component!!.className)
    }

    /** With notifications off and no forced update, MainActivity asks to turn them on and opens the system setting; it asks once a day at most. */
    @Test
    fun mainActivityAsksToTurnNotificationsOnOnce() {
        val noUpdate = ReplyServer.start(Files.createTempDirectory("noupdate").toFile())
        System.setProperty("goddess.baseUrl", noUpdate.baseUrl())
        Replies.rebuildApiService()
        apiCallbacksOnMainThread()
        try {
            shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
            fun prompt() = ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<View>(R.id.main) != null }
            Robolectric.buildActivity(MainActivity::class.java).setup()
            Replies.waitFor { prompt() != null }
            prompt()!!.findViewById<View>(R.id.main).performClick()
            assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS })
            assertNull(prompt())
            Robolectric.buildActivity(MainActivity::class.java).setup()
            idle()
            assertNull(prompt())
        } finally {
            noUpdate.stop()
            System.setProperty("goddess.baseUrl", server!!.baseUrl())
        }
    }

    /** A login page's source goes to analytics under its label, its query dropped; the SDK posts to the server stand-in. */
    @Test
    fun aLinkPageIsTrackedUnderItsLabel() {
        SensorsDataAPI.startWithConfigOptions(app, SAConfigOptions(server!!.baseUrl() + "sink"))
        val events = mutableListOf<String>()
        try {
            SensorsDataAPI.sharedInstance().setTrackEventCallBack { name, props -> events += "$name ${props.opt("alert_path")}"; false }
            trackLinkPage("acg_map?id=3")
            Replies.waitFor { events.isNotEmpty() }
            assertEquals("LoginPage 幸运之城", events.firstOrNull())
        } finally {
            SensorsDataAPI.disableSDK()
        }
    }

    /** An added display turns browse mode on, its removal turns it off. */
    @Test
    fun anExternalDisplayTogglesBrowseMode() {
        val id = ShadowDisplayManager.addDisplay("w320dp-h480dp")
        idle()
        assertTrue(UserInstance.isBrowseMode)
        ShadowDisplayManager.removeDisplay(id)
        idle()
        assertFalse(UserInstance.isBrowseMode)
    }

    /** A higher server version prompts a forced update; back twice within 2 s leaves. */
    @Test
    fun mainActivityPromptsTheUpdateAndExitsOnASecondBack() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun update() = ShadowDialog.getShownDialogs().firstOrNull {
            it.isShowing && it.findViewById<TextView>(R.id.tv_title)?.text == "发现新版本9.9.9"
        }
        Replies.waitFor { update() != null }
        assertFalse(shadowOf(update()!!).isCancelable)

        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertFalse(main.isFinishing)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
    }

    /** With no ad served, a rewarded video reports its failure and unlocks nothing. */
    @Test
    fun aRewardedVideoThatCannotLoadUnlocksNothing() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        var rewarded = false
        AdManager.loadRewardAd(activity, "reward-1") { rewarded = true }
        idle()
        assertEquals("广告获取失败，请稍后重试～", ShadowToast.getTextOfLatestToast())
        assertFalse(rewarded)
    }

    /** A dialog-style screen closed over another leaves the launcher icon alone; leaving the app switches it. */
    @Test
    fun theLauncherIconSwitchesOnlyWhenTheAppLeavesTheScreen() {
        UserInstance.logoType = 2
        val below = Robolectric.buildActivity(android.app.Activity::class.java).setup().pause()
        val dialog = Robolectric.buildActivity(android.app.Activity::class.java).setup().pause()
        below.resume()
        dialog.stop()
        assertEquals(1, PreferenceUtils.getIntValue(app, "logo_index", 1))
        below.pause().stop()
        assertEquals(2, PreferenceUtils.getIntValue(app, "logo_index", 1))
        UserInstance.logoType = 0
    }

    /** An uncaught exception restarts the app through ProcessPhoenix. */
    @Test
    fun aCrashRestartsTheApp() {
        val crash = Thread.getDefaultUncaughtExceptionHandler()
        assertTrue(crash is CrashHandler)
        crash!!.uncaughtException(Thread.currentThread(), RuntimeException("boom"))
        assertEquals("com.jakewharton.processphoenix.ProcessPhoenix", shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** Every request carries the device and app headers and their sign, on one line. */
    @Test
    fun headersCarryDeviceAndAppFieldsAndTheirSign() {
        val headers = HeaderUtils.getHeaders()
        assertEquals("android", headers["app-type"])
        assertTrue(headers["time"]!!.matches(Regex("\\d{14}")))
        assertTrue(headers.keys.containsAll(listOf("did", "model", "phone-version", "timezone", "version", "channel")))
        assertFalse(headers["sign"]!!.isEmpty() || headers["sign"]!!.contains("\n"))
    }
}
