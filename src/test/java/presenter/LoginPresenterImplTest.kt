package presenter

import app.mine.presenter.Replies
import appserver.ReplyServer
import com.talletra.goddess.model_bean.login.UserInfo
import contract.LoginView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login screen's presenter against the reply server: phone and code, a third-party authorisation, one-tap. */
@RunWith(RobolectricTestRunner::class)
class LoginPresenterImplTest {
    private lateinit var server: ReplyServer
    private val calls = mutableListOf<String>()
    private val args = mutableMapOf<String, List<Any?>>()

    @Before
    fun setUp() { server = Replies.start() }

    @After
    fun tearDown() = server.stop()

    /** The code request starts the countdown, and phone + code sign in as way 4. */
    @Test
    fun phoneAndCodeSignIn() {
        val presenter = LoginPresenterImpl(Replies.view(LoginView::class.java, calls, args))
        presenter.sendVerifyCode("enc", "86")
        Replies.waitFor { calls.isNotEmpty() }
        presenter.phoneLogin("enc", "1234", "86")
        Replies.waitFor { calls.size >= 2 }
        assertEquals(listOf("startCountdown", "onLoginSuccess"), calls)
        assertEquals("t1", (args["onLoginSuccess"]!![0] as UserInfo).user_access_token)
        assertEquals(LoginPresenterImpl.WAY_PHONE, args["onLoginSuccess"]!![1])
        assertEquals(listOf("GET /api/v14/get_code?type=1&tel=enc&area_code=86", "POST /api/v14/login/mobile"), server.requests)
    }

    /** The data a WeChat authorisation returns signs in as way 1; a refused one-tap token closes the one-tap page. */
    @Test
    fun thirdPartySignsInAndRefusedOneTapShowsTheError() {
        val presenter = LoginPresenterImpl(Replies.view(LoginView::class.java, calls, args))
        presenter.thirdPartyLogin("""{"code":"abc"}""", 1)
        Replies.waitFor { calls.isNotEmpty() }
        assertEquals(listOf(1), args["onLoginSuccess"]!!.drop(1))
        presenter.oneKeyLogin("token")
        Replies.waitFor { calls.size >= 2 }
        assertEquals(listOf("onLoginSuccess", "showLoginError"), calls)
        assertEquals(listOf("POST /api/v21/login/outer", "POST /api/v14/mobile_login"), server.requests)
    }
}
