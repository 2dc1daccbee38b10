/*
 * Checks CacheControlInterceptor against a temporary reply folder. A request marked "no-cache,
 * no-store" should come back with a plain "no-store" Cache-Control header.
 */
package app.headers

import androidx.test.core.app.ApplicationProvider
import appserver.ReplyServer
import com.talletra.goddess.kt.base.UserInstance
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The replies' Cache-Control: CacheControlInterceptor keeps a no-store request's reply out of the cache. */
@RunWith(RobolectricTestRunner::class)
class CacheControlInterceptorTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun aNoStoreRequestWithOtherDirectivesGetsANoStoreReply() {
        UserInstance.applicationContext = ApplicationProvider.getApplicationContext()
        // Writes api/list.json so the server has a reply for /api/list. The parent folders are
        // made first.
        File(folder.root, "api/list.json").apply { parentFile!!.mkdirs() }.writeText("{\"code\":200}")
        val server = ReplyServer.start(folder.root)
        try {
            val client = OkHttpClient.Builder().addInterceptor(CacheControlInterceptor()).build()
            // The request carries no-store alongside another directive, so the interceptor must
            // find no-store within a list.
            val request = Request.Builder().url(server.baseUrl() + "/api/list").header("Cache-Control", "no-cache, no-store").build()
            // The reply's header is exactly "no-store", whatever else the request asked for.
            assertEquals("no-store", client.newCall(request).execute().header("Cache-Control"))
        } finally {
            server.stop()
        }
    }
}
