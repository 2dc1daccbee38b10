/*
 * Sets up process-wide services when the application starts: onCreate stores the application
 * context in the user singletons, picks channel and theme, installs a crash handler, configures
 * Retrofit, the OkHttp-based client manager and Koin, prepares the audio player, and starts
 * Sensors Analytics only once a privacy agreement is recorded. Two lifecycle trackers then run for
 * the life of the process. An activity counter decides when the launcher icon is switched. A
 * process observer marks trips to the background so that a return can refresh data and open the
 * splash ad screen through checkStartPageAd, gated by the companion flag adShowable. A display
 * listener turns browse mode on or off as displays are added or removed.
 */
package com.talletra.goddess

import android.app.Activity
import android.app.Application
import android.hardware.display.DisplayManager
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import audiocache.AudioCacheDir
import channel.AppInstallUtils
import com.blankj.utilcode.util.ActivityUtils
import com.talletra.goddess.base.MyLifecycleHandler
import com.talletra.goddess.kt.base.AppConfig
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.network.RetrofitClient
import com.talletra.goddess.libbase.network.util.HttpsUtils
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.mvvm.base.BaseHttpHeaders
import com.talletra.goddess.ui.live.video.app.LiveVideoApp
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.login.activity.ApplicationToSplashAd
import com.talletra.goddess.util.LogoIconUtils
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.tencent.mm.opensdk.openapi.IWXAPI
import app.headers.CacheControlInterceptor
import interceptor.HeaderInterceptor
import app.di.RetrofitClientManager
import okhttp3.Cache
import okhttp3.Interceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import win.regin.audio.player.AudioPlayerConfig
import win.regin.audio.player.AudioPlayerManager
import win.regin.user.UserInfoUtils
import win.regin.utils.BuildConfigUtil
import win.regin.utils.MmKvUtils
import javax.net.ssl.HttpsURLConnection

class MyApp : LiveVideoApp() {
    /**
     * Number of started activities minus stopped ones, clamped at zero; the icon switch in
     * onActivityStopped runs only when it is zero.
     */
    private var activityCount = 0
    /**
     * Always false here, so every isBeta branch takes its release path: 30 second timeouts, start
     * and end auto-tracking only, splash and guide disabled, audio debug off.
     */
    private val isBeta = false
    /**
     * Opens the splash ad activity only when ad info with a non-empty start-page ad id exists,
     * adShowable is true, and at least interval_time seconds have passed since the last ad view.
     */
    private fun checkStartPageAd() {
        val millis = System.currentTimeMillis()
        val lastAdViewTime = UserInfoUtils.getLastAdViewTime()
        val showAd = adShowable
        // Compared in seconds; for example, now = 1,000,500,000 ms and a last view at 1,000,200 s
        // gives 300, which passes an interval_time of 300 but not 301.
        val timeRang = millis / 1000 - lastAdViewTime
        LogUtils.e("showAd:" + showAd + " (millis / 1000) - lastAdViewTime :" + timeRang + " UserInstance.adInfo?.interval_time:" + UserInstance.getAdInfo()?.interval_time.toString())
        if (UserInstance.getAdInfo() != null && !UserInstance.getAdInfo()?.start_page_ad_id.isNullOrEmpty()) {
            // A negative interval_time blocks the ad entirely, while zero lets it show on every
            // return from the background.
            if ((UserInstance.getAdInfo()?.interval_time ?: 0) >= 0 && adShowable && timeRang >= UserInstance.getAdInfo()!!.interval_time) {
                if (!UserInstance.getAdInfo()?.start_page_ad_id.isNullOrEmpty()) {
                    ActivityUtils.startActivity(ApplicationToSplashAd::class.java)
                }
            }
        }
    }



    /**
     * Called from onCreate only after privacy consent, so the OAID helper set up by initOaidHelper
     * and AdManager.initSdk also wait for consent.
     */
    private fun initSensorsData() {


        val SA_SERVER_URL =
            if (isBeta) "https://staging-api.appserver.example/sink?project=dalsaria_beta&token=SA_BETA_TOKEN_PLACEHOLDER" else
              "https://api.appserver.example/sink?project=dalsaria&token=SA_TOKEN_PLACEHOLDER"
        val options = SAConfigOptions(SA_SERVER_URL)
        // Beta builds would also auto-track clicks and screen views; release builds track only app
        // start and app end.
        if (isBeta) {
            options.setAutoTrackEventType(
                SensorsAnalyticsAutoTrackEventType.APP_START
                        or SensorsAnalyticsAutoTrackEventType.APP_END
                        or SensorsAnalyticsAutoTrackEventType.APP_CLICK
                        or SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN
            )
        } else {
            options.setAutoTrackEventType(
                SensorsAnalyticsAutoTrackEventType.APP_START or SensorsAnalyticsAutoTrackEventType.APP_END
            )
        }

        UserInstance.initOaid()
        // Enables crash tracking, the JavaScript bridge, visualized properties and auto-tracking,
        // and heat maps, with SDK logging turned off.
        options.enableTrackAppCrash()
            .enableJavaScriptBridge(true)
            .enableLog(false)
            .enableVisualizedProperties(true)
            .enableVisualizedAutoTrack(true)
            .enableHeatMap(true)
            .enableTrackAppCrash()
        SensorsDataAPI.startWithConfigOptions(this, options)
        AdManager.initSdk()
    }

    /**
     * Registered in addition to MyLifecycleHandler; this callback keeps activityCount, and when
     * the last counted activity stops while UserInstance.logoType is positive, it switches the
     * launcher icon to that type.
     */
    fun registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
                activityCount++
                LogUtils.e("onActivityStarted activityCount:$activityCount")
            }

            override fun onActivityResumed(activity: Activity) {
                LogUtils.e("onActivityResumed activityCount:$activityCount ")
            }

            override fun onActivityPaused(activity: Activity) {
                LogUtils.i("onActivityPaused activityCount:$activityCount")
            }

            override fun onActivityStopped(activity: Activity) {
                activityCount--
                if (activityCount < 0) activityCount = 0
                LogUtils.i("onActivityStopped==== activityCount ===$activityCount UserInstance.logo_type:" + UserInstance.logoType)
                if (null != activity.packageName) {
                    // For example, after two starts and two stops the count is 0, so the
                    // second stop switches the icon.
                    if (UserInstance.logoType > 0 &&
                        activityCount == 0
                    ) {
                        LogoIconUtils.switchLogoIcon(activity, UserInstance.logoType)
                    }
                }
            }

            override fun onActivitySaveInstanceState(
                activity: Activity,
                outState: Bundle
            ) {
            }

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
    /**
     * The shared player loops its audio and caches into AudioCacheDir; debug output follows
     * isBeta.
     */
    fun initAudioPlayer() {
        val config = AudioPlayerConfig.create()
            .setLooping(true)
            .setDebug(isBeta)
            .setCacheDir(AudioCacheDir.get())
            .build()
        AudioPlayerManager.init(config)
    }

    override fun onCreate() {
        super.onCreate()
        BuildConfigUtil.init(this, BuildConfig::class.java)
        UserInstance.applicationContext = applicationContext
        AppContextHolder.init(this)
        UserInfoUtils.setApplicationContext(applicationContext)
        MmKvUtils.init(this)

        LogUtils.e("===========MyApp  oncreate=====")

        BaseUtils.init(applicationContext)

        UserInstance.isSplashEnabled = isBeta
        UserInfoUtils.setGuideEnabled(isBeta)

        // A missing channel falls back to the default name, and the theme below uses the same
        // lookup and fallback.
        val channel = AppInstallUtils.getChannel(applicationContext) ?: "dalsaria"
        UserInstance.channel = channel

        val theme = AppInstallUtils.getChannel(applicationContext) ?: "dalsaria"
        UserInfoUtils.setTheme(theme)

        // The custom uncaught-exception handler is installed only when splash is disabled, which
        // is always the case while isBeta is false.
        if (!UserInstance.isSplashEnabled) {
            val handler = CrashHandler()
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }

        registerActivityLifecycleCallbacks(MyLifecycleHandler())



        // The system property goddess.baseUrl points every client at another server (the start
        // command's local stand-in); without it the app's own address stays.
        val baseUrl = System.getProperty("goddess.baseUrl", "https://api.appserver.example")
        RetrofitClient.init(baseUrl)

        // Analytics, OAID and ad SDK startup are skipped until an agreement code above zero has
        // been stored.
        if (UserInstance.getAgreePrivacyCode() > 0) {
            initSensorsData()
        }


        initAudioPlayer()
        // When enabled, this replaces the default socket factory for every HttpsURLConnection in
        // the process, not only for this app's own clients.
        if (UserInstance.isCustomSslEnabled) {
            HttpsURLConnection.setDefaultSSLSocketFactory(
                HttpsUtils.getSslSocketFactory().sSLSocketFactory
            )
        }
        BaseHttpHeaders.initNetworkWithHeader()
        LogUtils.i("=========base address=====$baseUrl")
        AppConfig.setConfig(
            AppConfig.Config(baseUrl, "https://files.appserver.example/", "https://web.appserver.example/")
        )

        // Timeout in milliseconds: 30 * 1000 = 30000 for release, 60000 for beta.
        val timeOut = if (isBeta) 60 * 1000.toLong() else 30 * 1000.toLong()
        val interceptorList = arrayListOf<Interceptor>(HeaderInterceptor(), CacheControlInterceptor())

        val cache = Cache(applicationContext.cacheDir, (10 * 1024 * 1024).toLong()) // 10MB
        HttpClientManager.setConfig(
            HttpClientManager.Config(
                isBeta,
                baseUrl,
                timeOut,
                interceptorList,
                cache = cache
            )
        ) // 初始化网络配置
        RetrofitClientManager.init(
            isBeta,
            baseUrl
        )
        startKoin {
            androidContext(this@MyApp)
            // Load modules
            modules(getAppModules())
        }
        registerActivityCallbacks()
        MmKvUtils.importFromPreferences(UserInstance.preferences)
        // ProcessLifecycleOwner reports the app as a whole, so onPause here means the last
        // activity left the foreground, not that a single screen paused.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                inBackground = true
            }
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                LogUtils.e("isInBackground $inBackground")
                // Only a resume that follows a process pause runs the refresh calls and the ad
                // check; the first resume after start does not, because onCreate clears the flag.
                if (inBackground) {
                    inBackground = false
                    if (UserInfoUtils.isHg()) {
                        eventbus.MessageBus.get("backgroundToForeground").post(null)
                    }
                    eventbus.MessageBus.get("refreshConsult").post(null)
                    checkStartPageAd()
                }
            }
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                LogUtils.e("isInBackground $inBackground")
                inBackground = false
            }
        })


        // getSystemService returns an untyped value, hence the type check; with a null handler,
        // the listener's callbacks run on the calling thread's looper.
        val mDisplayManager = getSystemService(DISPLAY_SERVICE)
        if (mDisplayManager is DisplayManager) {
            mDisplayManager.registerDisplayListener(DisplayChangeListener(), null)
        }
    }

   companion object {
        /**
         * Set true on a process pause (and when the consultant chat closes) and cleared by the next
         * resume, so the foreground work in the observer runs once per round trip through the
         * background, not on every resume.
         */
        var inBackground = false
        /**
         * Public gate read by checkStartPageAd; setting it to false suppresses the start-page ad
         * on later returns to the foreground.
         */
        var adShowable = true
        /**
         * The WeChat API handle, set by SplashActivity; reading it from Kotlin before it is
         * assigned throws UninitializedPropertyAccessException.
         */
        lateinit var wxApi: IWXAPI
        /** Marks a consult call as running; the consult tab clears it when a consult status arrives. */
        private var consultFlag = false
        fun setConsultFlag(flag: Boolean) {
            consultFlag = flag
        }
        /** Marks a share popup as closed (ShareResultDialog sets it when it is destroyed). */
        private var shareFinished = false
        fun setShareFinished(finished: Boolean) {
            shareFinished = finished
        }
        /** Marks the astro-fortune post screen as closed (AstroFortuneSendDiscussActivity sets it when it is destroyed). */
        private var pageClosed = false
        fun setPageClosed(closed: Boolean) {
            pageClosed = closed
        }
    }
    /**
     * Adding a display turns browse mode on and removing one turns it off, and each change is
     * followed by a call that carries the opposite boolean.
     */
    class DisplayChangeListener : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {
            UserInstance.isBrowseMode = true
            eventbus.MessageBus.get("displayManagerListener").post(false)
            LogUtils.e("onDisplayAdded")
        }

        override fun onDisplayRemoved(displayId: Int) {
            UserInstance.isBrowseMode = false
            eventbus.MessageBus.get("displayManagerListener").post(true)
        }

        override fun onDisplayChanged(displayId: Int) {
            LogUtils.e("onDisplayChanged $displayId")
        }
    }
}
