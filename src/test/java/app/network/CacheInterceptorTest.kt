/*
 * Serves a reply file from a TemporaryFolder through ReplyServer and fetches it with a client that
 * has only CacheInterceptor. The test rewrites the file between fetches, and a Cache-Control
 * header marks a request as cacheable. Every fetch builds a new client with no OkHttp cache, so
 * any earlier copy that comes back must come from ResponseCache.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import appserver.ReplyServer
import com.talletra.goddess.kt.base.UserInstance
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The offline copy: CacheInterceptor keeps code-200 replies of cacheable requests in ResponseCache. */
@RunWith(RobolectricTestRunner::class)
class CacheInterceptorTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var server: ReplyServer
    private lateinit var reply: File

    @Before
    fun setUp() {
        UserInstance.applicationContext = ApplicationProvider.getApplicationContext()
        // api/list.json is the file served for the /api/list path that fetch requests.
        reply = File(folder.root, "api/list.json").apply { parentFile!!.mkdirs() }
        server = ReplyServer.start(folder.root)
    }

    @After
    fun tearDown() = server.stop()

    private fun fetch(cacheable: Boolean): String {
        val client = OkHttpClient.Builder().addInterceptor(CacheInterceptor()).build()
        val request = Request.Builder().url(server.baseUrl() + "/api/list")
            .apply { if (cacheable) header("Cache-Control", "public, max-age=60") }.build()
        return client.newCall(request).execute().body!!.string()
    }

    @Test
    fun code0IsAnsweredFromTheLastCode200CopyOnlyForCacheableRequests() {
        reply.writeText("{\"code\":200,\"data\":[1,2]}")
        assertEquals("{\"code\":200,\"data\":[1,2]}", fetch(cacheable = true))
        reply.writeText("{\"code\":0,\"msg\":\"later\"}")
        // The live reply now has code 0, but a cacheable request still gets the stored code-200
        // body.
        assertEquals("{\"code\":200,\"data\":[1,2]}", fetch(cacheable = true))
        // Without Cache-Control, the same code-0 reply passes through untouched.
        assertEquals("{\"code\":0,\"msg\":\"later\"}", fetch(cacheable = false))
    }

    @Test
    fun offlineRequestWithoutCacheControlGetsTheCode0Reply() {
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        // A null active network reads as offline, and the stopped server means nothing else could
        // answer; the body is a fixed code-0 JSON.
        shadowOf(cm).setActiveNetworkInfo(null)
        server.stop()
        assertEquals("{\"code\":0, \"msg\":\"网络未连接\"}", fetch(cacheable = false))
    }
}
