/*
 * Feeds ApiCallback hand-built Retrofit responses and transport exceptions, and turns every hook
 * it calls into a tagged string in heard. A single list then shows both which hooks fire and their
 * order. setUp hands the application context to AppContextHolder, UserInstance and MmKvUtils
 * before each test, because the callback's session path changes stored UserInstance values.
 */
package app.network

import androidx.test.core.app.ApplicationProvider
import com.talletra.goddess.beans.BaseSimpleResponse
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import win.regin.utils.MmKvUtils
import java.net.ConnectException
import java.net.SocketTimeoutException

/** The envelope rules of ApiCallback, which every MVP presenter's request goes through. */
@RunWith(RobolectricTestRunner::class)
class ApiCallbackTest {
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty list.
     */
    private val heard = mutableListOf<String>()

    private val callback = object : ApiCallback<String>() {
        override fun onResponse(response: String?) { heard += "data:$response" }
        override fun onResponseMsg(response: String?) { heard += "msg:$response" }
        override fun onFailed(code: Int, code_msg: String?) { heard += "failed:$code:$code_msg" }
        override fun onFailed(code_msg: String?) { heard += "failed:$code_msg" }
        override fun onFailedResponse(response: String?) { heard += "failedData:$response" }
    }

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app)
        UserInstance.applicationContext = app
        MmKvUtils.init(app)
    }

    /**
     * The HTTP status is always a success here; only the envelope's own code varies.
     */
    private fun envelope(code: Int, msg: String?, data: String?) = Response.success(
        BaseSimpleResponse<String>().apply { this.code = code; this.msg = msg; this.data = data }
    )

    @Test
    fun code200DeliversDataThenMessageAndOtherCodesReportFailure() {
        callback.onResponse(null, envelope(200, "ok", "payload"))
        callback.onResponse(null, envelope(500, "broken", null))
        callback.onResponse(null, envelope(501, "partial", "rest"))
        // 200 gives data then msg. 500 with null data gives the two-argument failure and then the
        // one-argument failure. 501 with data gives failedData and then only the one-argument
        // failure.
        assertEquals(
            listOf("data:payload", "msg:ok", "failed:500:broken", "failed:broken", "failedData:rest", "failed:partial"),
            heard
        )
    }

    @Test
    fun sessionCodesResetTheStoredArchiveAndSign() {
        UserInstance.mineArchivesId = "r1"
        UserInstance.defaultSignId = 5
        // Neither 406 nor 408 reaches a hook; both clear the stored archive id and zero the sign
        // id.
        callback.onResponse(null, envelope(406, null, null))
        callback.onResponse(null, envelope(408, null, null))
        assertNull(UserInstance.mineArchivesId)
        assertEquals(0, UserInstance.defaultSignId)
        assertEquals(emptyList<String>(), heard)
        // UserInstance state outlives the test, so the sign id is set back to 1 for tests that run
        // later.
        UserInstance.defaultSignId = 1
    }

    @Test
    fun httpAndTransportErrorsBecomeMessages() {
        val json = "application/json".toMediaType()
        callback.onResponse(null, Response.error(405, "{}".toResponseBody(json)))
        callback.onResponse(null, Response.error(500, "{\"code\":500,\"msg\":\"server says no\"}".toResponseBody(json)))
        callback.onFailure(null, SocketTimeoutException())
        callback.onFailure(null, ConnectException())
        // An HTTP 405 whose body has no message gets the fixed busy text with its status appended.
        // A 500 whose JSON body has a msg passes that msg on. A timeout and a refused connection
        // each get their own fixed text.
        assertEquals(
            listOf("failed:系统繁忙，请稍后重试！(code:405)", "failed:server says no", "failed:网络连接超时", "failed:网络连接异常"),
            heard
        )
    }
}
