/*
 * These Robolectric tests open WebViewActivity the way a link route does, then act as the page's
 * script by calling the JavaScript interface registered as "androidwebview". They reach that
 * interface through the shadow WebView and call its methods by reflection with string arguments.
 * Each test checks an outcome it can observe: the next started activity and its extras, whether
 * the screen is finishing, the URL last loaded, the headers a local HttpServer saw, the latest
 * dialog, ActivityStack's list, and the web settings. Process-wide state that a test changes, such
 * as Koin, the uncaught-exception handler and the goddess.baseUrl property, is put back
 * afterwards.
 */
package com.talletra.goddess.webview

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.webkit.WebSettings
import android.widget.ImageButton
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import app.mine.presenter.assertFillsItsRoom
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import com.talletra.goddess.R
import com.talletra.goddess.MyApp
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.ui.acgmap.activity.AstroACGMapActivity
import com.talletra.goddess.ui.mine.activity.WebViewActivity
import com.talletra.goddess.util.RouteUtils
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import win.regin.base.ActivityStack
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/** A web page opened by a link route calls back into the app through the androidwebview bridge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class WebBridgeTest {
    /**
     * Captures the process-wide default handler when the test instance is built, so tearDown can
     * restore it if code under test installs its own.
     */
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun tearDown() {
        // Stops the Koin context started while the test ran, so a later test's application can
        // start Koin again.
        org.koin.core.context.stopKoin()
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }

    @Test
    fun aPageOpensAKnownAppPageWithItsOwnAddressAndClosesItsScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val page = "https://h5.example/astro_explain?x=1"
        // jump returns true once it has handled the route. In a Robolectric test the started
        // WebViewActivity is only recorded as the next started activity, so the test builds it
        // itself from that intent.
        assertTrue(RouteUtils.jump(app, RouteUtils.TARGET_LINK, page))
        val open: Intent = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, open.component!!.className)

        val activity = Robolectric.buildActivity(WebViewActivity::class.java, open).setup().get()
        // Runs main-thread work posted during setup before the interface is read from the shadow
        // WebView.
        shadowOf(Looper.getMainLooper()).idle()
        val web = activity.mWebView
        val bridge = shadowOf(web).getJavascriptInterface("androidwebview")!!
        // The interface's class is not named here, so the method is found by name and two String
        // parameters; if that signature changes, this line throws NoSuchMethodException.
        val toNative = bridge.javaClass.getMethod("commonJsToNative", String::class.java, String::class.java)

        toNative.invoke(bridge, "local", "acg_map?id=3")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AstroACGMapActivity::class.java.name, next.component!!.className)
        assertEquals(page, next.getStringExtra("forward_address_link"))

        // The same entry point with link "finish" closes the web screen; the looper is idled first
        // because the finish is checked only after posted work runs.
        toNative.invoke(bridge, "local", "finish")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    /** A linked page fills the phone below its bar, whose back, a picture, closes it under a finger. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aPageFillsTheRoomBelowItsBarAndItsBackClosesIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(RouteUtils.jump(app, RouteUtils.TARGET_LINK, "https://h5.example/web/about"))
        // The qualifiers on this test fix the screen at 360 by 780 dp, so assertFillsItsRoom
        // measures the web view against a known size.
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFillsItsRoom(activity.mWebView)
        val back = activity.findViewById<ImageButton>(R.id.icon_back)
        assertSeen(back)
        assertNotNull(back.drawable)
        // Presses the back ImageButton as a finger would, not by calling onBackPressed.
        tap(back)
        assertTrue(activity.isFinishing)
    }

    /** An app page whose fetch fails, its host unreachable, is left to the web view to load rather than left blank. */
    @Test
    fun anAppPageWhoseFetchFailsIsLoadedByTheWebView() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The intent is built by hand with the "address" extra instead of going through
        // RouteUtils, so this path starts from a fetch of an app page.
        val page = "https://h5.astroapp.example/web/about"
        val activity = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent(app, WebViewActivity::class.java).putExtra("address", page)).setup().get()
        // The load can happen after a fetch fails on another thread, so the test polls with a
        // condition instead of idling the looper once.
        Replies.waitFor { shadowOf(activity.mWebView).lastLoadedUrl != null }
        assertEquals(page, shadowOf(activity.mWebView).lastLoadedUrl)
    }

    /** The bridge's request carries the app's headers to its own API server only, not to another host a page names. */
    @Test
    fun aPageRequestCarriesTheAppHeadersOnlyToItsOwnServer() {
        // The server's handler thread appends while the test thread polls its size, so a
        // copy-on-write list is used.
        val seen = CopyOnWriteArrayList<String>()
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            seen += ex.requestHeaders.getFirst("Host") + " did=" + ex.requestHeaders.containsKey("did")
            val body = """{"code":200,"msg":""}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        // The previous value is kept so the finally block can restore it, or clear the property if
        // it was unset.
        val prior = System.getProperty("goddess.baseUrl")
        val port = server.address.port
        // The app's API base becomes this server under the name 127.0.0.1. A request to localhost
        // reaches the same socket but uses a different host name.
        System.setProperty("goddess.baseUrl", "http://127.0.0.1:$port/")
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            assertTrue(RouteUtils.jump(app, RouteUtils.TARGET_LINK, "https://h5.example/web/about"))
            val activity = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val bridge = shadowOf(activity.mWebView).getJavascriptInterface("androidwebview")!!
            val request = bridge.javaClass.getMethod("commonJsToNativeRequest", String::class.java)
            request.invoke(bridge, """{"method":"get","path":"http://127.0.0.1:$port/api/a","params":""}""")
            request.invoke(bridge, """{"method":"get","path":"http://localhost:$port/api/b","params":""}""")
            Replies.waitFor { seen.size == 2 }
            assertEquals(setOf("127.0.0.1:$port did=true", "localhost:$port did=false"), seen.toSet())
        } finally {
            server.stop(0)
            if (prior == null) System.clearProperty("goddess.baseUrl") else System.setProperty("goddess.baseUrl", prior)
        }
    }

    /** A signed-in page asks, from the bridge's own thread, for the pay password to be set: the dialog shows on the main thread. */
    @Test
    fun aPageAskingToSetThePayPasswordFromTheBridgeThreadGetsTheDialog() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // commit writes the uid synchronously, so the read on the next line sees it.
        UserInstance.preferences.edit().putString("uid", "u1").commit()
        UserInstance.uid // posts the stored uid
        assertTrue(RouteUtils.jump(app, RouteUtils.TARGET_LINK, "https://h5.example/web/about"))
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val bridge = shadowOf(activity.mWebView).getJavascriptInterface("androidwebview")!!
        val transfer = bridge.javaClass.getMethod("commonJsToNativeTransferData", String::class.java)
        var failure: Throwable? = null
        // The bridge call runs on a fresh thread, as a page's call would. Anything thrown,
        // including InvocationTargetException from reflection, is captured and asserted on the
        // test thread, because a throw on the other thread would not fail the test. The payload
        // {"type":5} is the set-pay-password request.
        thread { try { transfer.invoke(bridge, """{"type":5,"data":""}""") } catch (e: Throwable) { failure = e } }.join()
        // Lets the work the bridge thread posted to the main looper create and show the dialog.
        shadowOf(Looper.getMainLooper()).idle()
        // Clears the signed-in uid so that state does not carry into later tests.
        UserInstance.userIdLiveData.value = null
        assertNull(failure)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /** A page's screen the user leaves is let go by the app's activity stack once it is destroyed. */
    @Test
    fun aClosedPageScreenLeavesTheActivityStack() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(RouteUtils.jump(app, RouteUtils.TARGET_LINK, "https://h5.example/web/about"))
        val screen = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Reads ActivityStack's private "activities" field by reflection, so renaming that field
        // breaks this test.
        val stack = ActivityStack::class.java.getDeclaredField("activities").apply { isAccessible = true }.get(ActivityStack.getInstance()) as List<*>
        assertTrue(screen.get() in stack)
        screen.get().finish()
        // Removal is expected only once the lifecycle reaches destroy; calling finish alone is not
        // enough for the check below.
        screen.pause().stop().destroy()
        assertFalse(screen.get() in stack)
    }

    /** A page's scripts and frames come over HTTPS only: no plain-HTTP content mixes into a secure page. */
    @Test
    fun aPageTakesNoMixedContent() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(RouteUtils.jump(app, RouteUtils.TARGET_LINK, "https://h5.example/web/about"))
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // MIXED_CONTENT_NEVER_ALLOW makes the WebView block any http resource a page served over
        // https asks for.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, activity.mWebView.settings.mixedContentMode)
    }
}
