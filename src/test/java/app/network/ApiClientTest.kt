package app.network

import androidx.test.core.app.ApplicationProvider
import com.talletra.goddess.kt.base.UserInstance
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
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
    @Test
    fun aPostWhoseJsonBodyIsAnArrayIsSentAsItWas() {
        UserInstance.applicationContext = ApplicationProvider.getApplicationContext()
        var sent = ""
        val client = OkHttpClient.Builder().addInterceptor(ApiClient().paramsInterceptor).addInterceptor { chain ->
            sent = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }.build()
        val body = "[1,2]".toRequestBody("application/json".toMediaType())
        client.newCall(Request.Builder().url("http://127.0.0.1/api/x").post(body).build()).execute().close()
        assertEquals("[1,2]", sent)
    }
}
