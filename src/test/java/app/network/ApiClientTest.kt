/*
 * Sends POST bodies through ApiClient's paramsInterceptor inside a real OkHttpClient, where a
 * second interceptor copies out the body it receives and answers 200 itself, so no network is
 * used. The cookie test calls the client's cookie jar directly to check how cookies of one host
 * merge.
 */
package app.network

import androidx.test.core.app.ApplicationProvider
import com.talletra.goddess.kt.base.UserInstance
import okhttp3.Cookie
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The parameter interceptor: what a POST body becomes on its way out. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    /** The body [body] leaves the parameter interceptor with. */
    private fun sent(body: RequestBody): String {
        UserInstance.applicationContext = ApplicationProvider.getApplicationContext()
        var sent = ""
        val client = OkHttpClient.Builder().addInterceptor(ApiClient().paramsInterceptor).addInterceptor { chain ->
            sent = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }.build()
        // Closing the response releases it; sent has already been filled during execute.
        client.newCall(Request.Builder().url("http://127.0.0.1/api/x").post(body).build()).execute().close()
        return sent
    }

    @Test
    fun aPostWhoseJsonBodyIsAnArrayIsSentAsItWas() {
        // A JSON array has no named fields, and it leaves the interceptor byte for byte unchanged.
        assertEquals("[1,2]", sent("[1,2]".toRequestBody("application/json".toMediaType())))
    }

    @Test
    fun aFormPostKeepsEveryValueOfARepeatedFieldInItsOrder() {
        // Both ids[] values survive in order, with the brackets form-encoded as %5B%5D.
        assertEquals("ids%5B%5D=1&ids%5B%5D=2", sent(FormBody.Builder().add("ids[]", "1").add("ids[]", "2").build()))
    }

    /** The client's cookie jar keeps a host's session cookie when a later response sets another cookie. */
    @Test
    fun aLaterCookieOfTheSameHostKeepsTheEarlierOnes() {
        UserInstance.applicationContext = ApplicationProvider.getApplicationContext()
        val jar = ApiClient().client.cookieJar
        val url = "http://127.0.0.1/api/x".toHttpUrl()
        jar.saveFromResponse(url, listOf(Cookie.parse(url, "sid=s1")!!))
        jar.saveFromResponse(url, listOf(Cookie.parse(url, "theme=dark")!!))
        jar.saveFromResponse(url, listOf(Cookie.parse(url, "theme=light")!!))
        // The third save replaces theme=dark because it has the same name. sid is kept and stays
        // first.
        assertEquals(listOf("sid=s1", "theme=light"), jar.loadForRequest(url).map { "${it.name}=${it.value}" })
    }
}
