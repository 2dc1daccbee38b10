/*
 * Walks the phone-binding flow from the login entry to the hint page and back, against a
 * ReplyServer whose answers init writes per path. The bind page is built as the login page starts
 * it, asks for a code, then submits. The hint page is built from the intent the bind page started
 * for result, and its result is handed back through receiveResult. waitFor polls the main looper
 * because the answers arrive there, and tearDown clears the sign-in values the flow stored so
 * later tests start signed out.
 */
package com.talletra.goddess.ui.login.activity

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityBindPhoneVerifyHintLayoutBinding
import com.talletra.goddess.databinding.ActivityPersonalBindPhoneLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.network.RetrofitClient
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.mvvm.mine.activity.PersonalBindPhoneActivity
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.main.activity.MainActivity
import com.talletra.goddess.ui.mine.kotlin.activity.BindPhoneVerifyHintActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** From the login page: the code is asked for the number and counted down; a number bound to another account opens the hint, whose "log in with the current number" signs in with the server's login token. */
@RunWith(RobolectricTestRunner::class)
class BindPhoneVerifyHintActivityTest {
    /**
     * Fresh for each test instance; reply() writes into it, and the server answers from it.
     */
    private val replies = Files.createTempDirectory("bindhint").toFile()
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app)
        MmKvUtils.init(app)
        UserInfoUtils.setApplicationContext(app)
        UserInstance.applicationContext = app
        BaseUtils.init(app)
        // Points the client at this test's server; the context setup above must come first.
        RetrofitClient.init(server.baseUrl())
        reply("api/v14/get_code", "null") // a success with no data
        reply("api/v2/info/bind_tel", """{"type":3,"tel_user_name":"Vega","login_token":"t0k"}""")
        // The login answer, whose user_access_token a1 is what the final assertion expects.
        reply("api/v14/tel_token_login", """{"id":"9","user_access_token":"a1","has_bind_tel":"0","has_self_recode":"1",
            "recode_private_status":"1","calendar_birthday_status":"1","is_young_model":0}""")
    }

    @After
    fun tearDown() {
        UserInstance.preferences.edit().remove("uid").commit(); UserInstance.userIdLiveData.value = null // signed in by the test
        // The archive id and both token stores are cleared too, since stored preferences outlive a
        // single test.
        UserInstance.saveMineArchivesId(null); UserInstance.saveAccessToken(null); UserInfoUtils.setAccessToken(null)
        // Runs the posts these resets trigger before the server stops.
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /**
     * Wraps data in a success envelope and stores it at path plus .json, the file the server
     * answers that path with.
     */
    private fun reply(path: String, data: String) = File(replies, "$path.json").apply { parentFile.mkdirs() }
        .writeText("""{"code":200,"msg":"ok","data":$data}""")

    /**
     * Reads the data binding of the content view's first child; !! fails when the layout has none.
     */
    private fun <T : ViewDataBinding> binding(activity: Activity): T =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * Up to 3000 rounds of 10 ms; it returns quietly on timeout, so each caller asserts
     * afterwards.
     */
    private fun waitFor(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aNumberBoundElsewhereLogsInWithTheCurrentNumber() {
        UserInstance.saveMineArchivesId("7") // a user with an own archive: hasSelfRecode reads the login's answer
        val bind = Robolectric.buildActivity(PersonalBindPhoneActivity::class.java,
            android.content.Intent().putExtras(Bundle().apply { putString("from", "loginPage") })).setup().get() // as LoginActivity opens it
        // The form's views are reached through its binding rather than through ids.
        val form = binding<ActivityPersonalBindPhoneLayoutBinding>(bind)
        tap(form.phoneInput) // the entries lie below the toolbar, where a finger reaches them
        assertTrue(form.phoneInput.isFocused)
        form.phoneInput.setText("13800000000")
        val getCode = form.passwordHint
        assertSeen(getCode, "获取验证码")
        tap(getCode)
        // The button text ends in s once the countdown starts after get_code answers.
        waitFor { getCode.text.endsWith("s") }
        assertTrue(getCode.text.toString(), getCode.text.endsWith("s")) // the countdown
        // single() also proves that get_code, with type=2 and the number as tel, was the only
        // request so far.
        assertTrue(server.requests.single().startsWith("GET /api/v14/get_code?type=2&tel="))
        tap(form.passwordInput)
        assertTrue(form.passwordInput.isFocused)
        form.passwordInput.setText("123456")
        form.submitButton.performClick()
        // Submitting posts bind_tel, and the type 3 answer makes the page start the hint for
        // result.
        waitFor { shadowOf(bind).peekNextStartedActivityForResult() != null }
        val opened = shadowOf(bind).nextStartedActivityForResult.also { shadowOf(bind).nextStartedActivity } // both queues hold it
        // Compares the class and request code 4001 together.
        assertEquals(BindPhoneVerifyHintActivity::class.java.name to 4001, opened.intent.component!!.className to opened.requestCode)

        // Built from the very intent that the bind page started.
        val hint = Robolectric.buildActivity(BindPhoneVerifyHintActivity::class.java, opened.intent).setup().get()
        val shown = binding<ActivityBindPhoneVerifyHintLayoutBinding>(hint)
        assertEquals(hint.getString(R.string.currentPhoneNumberLogin), shown.confirmButton.text.toString())
        assertEquals(hint.getString(R.string.changeOtherPhoneNumberBinding), shown.cancelButton.text.toString())
        // Confirm first shows a dialog, and only its OK sets the result.
        tap(shown.confirmButton)
        val ok = ArrayList<View>() // DefaultAlertDialog's right button: a view of its own layout, not BUTTON_POSITIVE
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT)
        ok.single { (it as android.widget.TextView).text == "确定" }.performClick()
        // Expects RESULT_OK with isUserOtherPhoneLogin set to true.
        assertEquals(Activity.RESULT_OK to true, shadowOf(hint).resultCode to shadowOf(hint).resultIntent.getBooleanExtra("isUserOtherPhoneLogin", false))

        // Feeds the hint's result into the bind page's onActivityResult, as returning from the
        // hint would.
        shadowOf(bind).receiveResult(opened.intent, shadowOf(hint).resultCode, shadowOf(hint).resultIntent)
        waitFor { shadowOf(bind).peekNextStartedActivity() != null }
        // drop(1) skips get_code; bind_tel comes from the submit and tel_token_login from the
        // returned result.
        assertEquals(listOf("POST /api/v2/info/bind_tel", "POST /api/v14/tel_token_login"), server.requests.drop(1))
        assertEquals(MainActivity::class.java.name, shadowOf(bind).nextStartedActivity.component!!.className)
        // The token from the tel_token_login reply ends up stored.
        assertEquals("a1", UserInfoUtils.getAccessToken())
    }
}
