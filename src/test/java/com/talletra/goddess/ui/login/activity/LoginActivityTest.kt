/*
 * Exercises the login form with a ReplyServer started before each test and callbacks moved to the
 * main thread. The first test refuses bad input with toasts and checks that no request went out,
 * then ticks the terms and signs in. The second points the API at a server for the bundled
 * loginterms replies, through a system property and a rebuilt ApiService, and goes through the
 * agreement popup. tearDown stops the server, clears that property and rebuilds the service so no
 * later test keeps the second server's address.
 */
package com.talletra.goddess.ui.login.activity

import android.graphics.Rect
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.EditText
import android.widget.TextView
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.mvvm.mine.activity.PersonalBindPhoneActivity
import com.talletra.goddess.ui.login.LoginPrivacyAgreementDialog
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** On the login form: no phone, or a code of other than six digits, is refused; six, with the terms ticked, sign in, and an account with no phone goes to bind one. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private lateinit var server: ReplyServer

    @Before
    fun setUp() {
        // The redirect follows the start so the server's answers reach the main looper.
        server = Replies.start()
        apiCallbacksOnMainThread()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("goddess.baseUrl")
        Replies.rebuildApiService()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun onlyASixDigitCodeSignsIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val submit = login.findViewById<TextView>(R.id.btn_phone_login)
        submit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // An empty phone number is refused first.
        assertEquals("请填写您的手机号！", ShadowToast.getTextOfLatestToast())
        login.findViewById<EditText>(R.id.login_phone_edittext).setText("13812345678")
        val code = login.findViewById<EditText>(R.id.login_verify_edittext)
        code.setText("12345")
        submit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A five-digit code is refused with its own toast.
        assertEquals("您输入的验证码不合法，需要输入6位验证码！", ShadowToast.getTextOfLatestToast())
        // Neither refusal reached the server.
        assertEquals(emptyList<String>(), server.requests)

        // Ticks the terms so the next submit goes straight to login.
        login.findViewById<TextView>(R.id.checkbox).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        code.setText("123456")
        submit.performClick()
        // Waits until the login answer starts the next page.
        Replies.waitFor { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(listOf("POST /api/v14/login/mobile"), server.requests)
        assertEquals(PersonalBindPhoneActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    /** With the terms unticked, a login asks in a popup whose text links the two agreements by name and whose 同意 is laid out with its word; agreeing sends the login. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words are measured as on a phone (the legacy mode gives about a pixel a character)
    fun aLoginWithTheTermsUntickedAsksToAgreeFirst() {
        // A second server, answering from files bundled under test resources.
        val terms = ReplyServer.start(File(javaClass.getResource("/replies/loginterms")!!.toURI()))
        System.setProperty("goddess.baseUrl", terms.baseUrl())
        Replies.rebuildApiService()
        // Done again after the rebuild, so whichever Retrofit ApiService now holds posts its
        // callbacks to the main looper.
        apiCallbacksOnMainThread()
        try {
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            login.findViewById<EditText>(R.id.login_phone_edittext).setText("13812345678")
            login.findViewById<EditText>(R.id.login_verify_edittext).setText("123456")
            login.findViewById<TextView>(R.id.btn_phone_login).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The popup is attached to the decor view; single() fails if it is missing or doubled.
            val popup = (login.window.decorView as ViewGroup).children.filterIsInstance<LoginPrivacyAgreementDialog>().single()
            val desc = popup.findViewById<TextView>(R.id.desc).text as Spanned
            // The text covered by each clickable span, in span order.
            val links = desc.getSpans(0, desc.length, ClickableSpan::class.java).map { desc.substring(desc.getSpanStart(it), desc.getSpanEnd(it)) }
            assertEquals(listOf("《星座用户服务协议》", "《隐私政策声明》"), links)
            // Nothing is sent before agreeing.
            assertEquals(emptyList<String>(), terms.requests)
            val agree = popup.findViewById<TextView>(R.id.disagree) // the binding's positiveButton
            assertEquals("同意", agree.text.toString())
            assertEquals(1080, popup.popupContentView.width) // the terms' words need more than the screen's width
            // The button is on screen and at least as wide as its word plus padding, so the word
            // is not cut.
            assertTrue(agree.isShown && agree.getGlobalVisibleRect(Rect()) &&
                agree.width >= agree.paint.measureText("同意") + agree.totalPaddingLeft + agree.totalPaddingRight)
            agree.performClick()
            Replies.waitFor { terms.requests.isNotEmpty() }
            assertEquals(listOf("POST /api/v14/login/mobile"), terms.requests)
        } finally {
            // Stops the second server even when an assertion fails.
            terms.stop()
        }
    }
}
