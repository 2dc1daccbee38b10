/*
 * Runs launchComposeRequest on a bare ViewModel with a canned BaseEntity and records the order of
 * its callbacks. It checks two things: code 200 hands the data to onSuccess, and other codes hand
 * the code and message to onError, with a toast unless showToastOnError is false. onFinally comes
 * last in both cases.
 */
package com.talletra.goddess.base.compose

import android.os.Looper
import androidx.lifecycle.ViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.talletra.goddess.libbase.utils.BaseUtils
import win.regin.base.common.BaseEntity

@RunWith(RobolectricTestRunner::class)
class LaunchComposeRequestTest {

    /**
     * An empty ViewModel is enough, since launchComposeRequest is called as an extension on it.
     */
    private val viewModel = object : ViewModel() {}

    private fun run(entity: BaseEntity<String>, showToastOnError: Boolean = true): List<String> {
        val calls = mutableListOf<String>()
        viewModel.launchComposeRequest(
            request = { entity },
            onSuccess = { calls += "success $it" },
            onError = { calls += "error ${it.errorCode} ${it.errorMsg}" },
            onFinally = { calls += "finally" },
            showToastOnError = showToastOnError
        )
        // The request is launched from the ViewModel and its callbacks run on the main looper, so
        // the looper is drained before the list is read.
        shadowOf(Looper.getMainLooper()).idle()
        return calls
    }

    @Test
    fun successHandsTheDataOnAndFailureTheCodeWithAToast() {
        BaseUtils.init(RuntimeEnvironment.getApplication())
        assertEquals(listOf("success chart", "finally"), run(BaseEntity(200, "ok", "chart")))
        assertEquals(null, ShadowToast.getTextOfLatestToast())

        // Code 405 fails, so onError gets "405 login first" and the message is also shown as a
        // toast.
        assertEquals(listOf("error 405 login first", "finally"), run(BaseEntity(405, "login first", "")))
        assertEquals("login first", ShadowToast.getTextOfLatestToast())

        // Clears the earlier "login first" toast, otherwise the null check below could never pass.
        ShadowToast.reset()
        run(BaseEntity(500, "quiet", ""), showToastOnError = false)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }
}
