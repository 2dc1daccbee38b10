/*
 * Checks that HttpClientManager, configured with the reply server's base URL, builds a Retrofit
 * client. The client must parse an enveloped JSON reply into plain classes through the app's
 * converter.
 */
package app.di

import appserver.ReplyServer
import com.mivizo.project.mvvm.core.network.HttpClientManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.http.GET
import java.io.File

/** HttpClientManager's Retrofit client against the loopback reply server, parsing through the app's JsonConverterFactory. */
@RunWith(RobolectricTestRunner::class)
class NetworkClientsTest {
    /**
     * Plain mutable classes with defaults give the converter something to fill by field name.
     * Fields in the reply that they do not declare must be skipped.
     */
    class Profile { var name: String? = null; var level: Int = 0 }
    class Envelope { var code: Int = 0; var msg: String? = null; var data: Profile? = null }
    interface ProfileApi {
        @GET("api/profile") fun profile(): Call<Envelope>
    }

    private lateinit var server: ReplyServer

    @Before
    fun setUp() {
        server = ReplyServer.start(File(javaClass.getResource("/replies/network")!!.toURI()))
        // The config is set before create, so the client is built against this server's base URL.
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun parsesTheEnvelopeAndIgnoresUnknownFields() {
        // The call is executed synchronously, so no waiting is needed before the assertions.
        val body = HttpClientManager.create(ProfileApi::class.java).profile().execute().body()!!
        assertEquals(200, body.code)
        assertEquals("Vega", body.data!!.name)
        assertEquals(3, body.data!!.level)
        assertEquals(listOf("GET /api/profile"), server.requests)
    }
}
