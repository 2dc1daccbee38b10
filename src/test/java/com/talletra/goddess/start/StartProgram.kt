package com.talletra.goddess.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command: runs the program in its host, Robolectric. It starts the server stand-in on a
 * loopback port with the reply folder (-Dreplies=<folder>, default replies/start of the test
 * resources), points the app at it through goddess.baseUrl, lets Robolectric create the
 * Application named in the manifest, creates the manifest's startup provider, launches the manifest's launcher activity, accepts the
 * privacy agreement by tapping its button, runs the main looper through the splash, skips the
 * guide pages and picks a sign as a new user does, to MainActivity, opens each tab, writes a PNG of every screen reached into target/screens/ and
 * prints the screens it went through.
 *
 *     MAVEN_OPTS= mvn -o test -Dtest=StartProgram [-Dreplies=<folder>]
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.talletra.goddess.MyApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    companion object {
        private val socketUrl: String? = System.getProperty("goddess.socketUrl") // as the run set it (the build points it at this machine)
        private var server: ReplyServer? = null
        private var handler: Thread.UncaughtExceptionHandler? = null
        private var vmName: String? = null

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Retrofit delivers callbacks on the main thread only on Dalvik; the host names its VM so.
            vmName = System.getProperty("java.vm.name")
            System.setProperty("java.vm.name", "Dalvik")
            handler = Thread.getDefaultUncaughtExceptionHandler()
            val folder = System.getProperty("replies")?.takeIf { it.isNotEmpty() }?.let(::File)
                ?: File(StartProgram::class.java.getResource("/replies/start")!!.toURI())
            server = ReplyServer.start(folder).also { System.setProperty("goddess.baseUrl", it.baseUrl()); System.setProperty("goddess.socketUrl", it.socketUrl()) }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.stop()
            System.clearProperty("goddess.baseUrl")
            socketUrl?.let { System.setProperty("goddess.socketUrl", it) } ?: System.clearProperty("goddess.socketUrl")
            Replies.rebuildApiService()
            // It runs in the normal test run too: the tests after it start without MyApp's Koin and crash handler.
            org.koin.core.context.stopKoin()
            Thread.setDefaultUncaughtExceptionHandler(handler)
            System.setProperty("java.vm.name", vmName!!)
        }
    }

    private val screens = mutableListOf<String>()
    private val shots = File("target/screens")

    @Test
    fun startsThroughTheSplashToMainActivityAndItsTabs() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        println("application: ${app.javaClass.name}")
        createStartupProvider(app)
        // A new process builds its API client against goddess.baseUrl; one a test before this built stays in the JVM.
        Replies.rebuildApiService()
        apiCallbacksOnMainThread()
        // MyApp's CrashHandler restarts the process on an uncaught exception: print it first.
        val crashHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> e.printStackTrace(); crashHandler?.uncaughtException(t, e) }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val info = app.packageManager.getActivityInfo(launch.component!!, 0)
        var intent: Intent? = Intent(launch).setClassName(app, info.targetActivity ?: info.name)
        var main: Activity? = null
        var steps = 0
        while (intent != null && main == null && steps++ < 8) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            runLooper()
            shot(activity, cls.simpleName)
            if (cls.simpleName == "MainActivity") main = activity
            else waitFor { act(activity); shadowOf(activity).peekNextStartedActivity() != null }
            intent = shadowOf(activity).nextStartedActivity
        }
        assertTrue("MainActivity not reached; screens: $screens", main != null)
        val nav = findNav(main!!.window.decorView)!!
        for (i in 0 until nav.menu.size()) {
            val item = nav.menu.getItem(i)
            nav.selectedItemId = item.itemId
            runLooper()
            shot(main, "MainActivity-tab$i-${item.title}")
        }
        println("screens: " + screens.joinToString(" -> "))
        println("requests: " + server!!.requests)
    }

    /** Does what a new user does on the screens before MainActivity: agrees to the privacy terms, skips the guide, picks a sign. */
    private fun act(activity: Activity) {
        fun view(name: String) = activity.findViewById<View>(
            activity.resources.getIdentifier(name, "id", activity.packageName))
        when (activity.javaClass.simpleName) {
            "SplashActivity" -> acceptPrivacy()
            "GuidePageActivity" -> view("tiaoguo")?.performClick()
            "FirstSettingSignActivity" -> {
                view("layout_home_sign_item")?.performClick()
                view("btn_ensure")?.performClick()
            }
        }
    }

    /** Runs the main looper until [done], up to 3000 x 10 ms: the server's replies and the splash's timer come in real time. */
    private fun waitFor(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** Lets the main looper run, server replies, countdowns and the splash's one-second timer included. */
    private fun runLooper() {
        repeat(30) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    /** Taps the privacy dialog's agree button when the dialog shows. */
    private fun acceptPrivacy() {
        val dialog = ShadowDialog.getLatestDialog() ?: return
        if (!dialog.isShowing) return
        val id = dialog.context.resources.getIdentifier("btn_agree", "id", dialog.context.packageName)
        val agree = dialog.findViewById<View>(id) ?: return
        shot(dialog.window!!.decorView, "PrivacyDialog")
        agree.performClick()
    }

    private fun findNav(view: View): BottomNavigationView? {
        if (view is BottomNavigationView) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) findNav(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    private fun shot(activity: Activity, name: String) = shot(activity.window.decorView, name)

    private fun shot(view: View, name: String) {
        val width = if (view.width > 0) view.width else 1080
        val height = if (view.height > 0) view.height else 1920
        if (view.width == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, width, height)
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        shots.mkdirs()
        val file = File(shots, "${screens.size + 1}-$name.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        screens += name
        println("screen: $name -> ${file.path}")
    }
}

/**
 * What a device's process start does and Robolectric 4.18 leaves out: it creates the manifest's androidx.startup
 * InitializationProvider, whose ProcessLifecycleInitializer makes ProcessLifecycleOwner follow the app's activities.
 * A new process has no AppInitializer yet; one an earlier test made stays in the JVM.
 */
internal fun createStartupProvider(app: Application) {
    AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
}
