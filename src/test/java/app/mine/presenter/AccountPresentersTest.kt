package app.mine.presenter

import app.mvp.CommentView
import app.mvp.LogoutView
import appserver.ReplyServer
import com.talletra.goddess.beans.mine.LogoutPhoneEntity
import com.talletra.goddess.beans.mine.LogoutUserInfoEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Binding a phone and cancelling the account: the screens' presenters against the reply server. */
@RunWith(RobolectricTestRunner::class)
class AccountPresentersTest {
    private lateinit var server: ReplyServer
    private val calls = mutableListOf<String>()
    private val args = mutableMapOf<String, List<Any?>>()

    @Before
    fun setUp() { server = Replies.start() }

    @After
    fun tearDown() = server.stop()

    /** The code is asked for the new number (type 2), then number and code are bound. */
    @Test
    fun phoneIsBoundWithItsCode() {
        val presenter = PhoneBindPresenterImpl(Replies.view(CommentView::class.java, calls, args))
        presenter.deleteComment("13800000000")
        Replies.waitFor { calls.isNotEmpty() }
        presenter.postComment("13800000000", "1234")
        Replies.waitFor { calls.size >= 2 }
        assertEquals(listOf("showCommentEmpty", "showCommentLoading"), calls)
        assertEquals(listOf("GET /api/v13/get_code?type=2&tel=13800000000", "POST /api/v2/info/bind_tel"), server.requests)
    }

    /** Start shows the bound phone, the identity check shows the account, and the cancellation succeeds. */
    @Test
    fun accountIsCancelledAfterTheIdentityCheck() {
        val presenter = MineLogoutPresenter(Replies.view(LogoutView::class.java, calls, args))
        presenter.start()
        Replies.waitFor { calls.isNotEmpty() }
        assertEquals("138****0000", (args["showLogoutPhoneInfo"]!![0] as LogoutPhoneEntity).tel)
        presenter.verifyLogoutCode("1234", 4)
        Replies.waitFor { calls.size >= 2 }
        assertEquals("Lin", (args["showLogoutUserInfo"]!![0] as LogoutUserInfoEntity).nickname)
        presenter.sendLogoutCode("1234", 4)
        Replies.waitFor { calls.size >= 3 }
        assertEquals(listOf("showLogoutPhoneInfo", "showLogoutUserInfo", "onLogoutSuccess"), calls)
        assertEquals("POST /api/v13/logout_account/out", server.requests.last())
    }

    /** A refused cancellation reaches the code-error path, not success. */
    @Test
    fun aRefusedCancellationShowsTheError() {
        server.stop()
        server = appserver.ReplyServer.start(kotlin.io.path.createTempDirectory().toFile())
        System.setProperty("goddess.baseUrl", server.baseUrl())
        Replies.rebuildApiService()
        MineLogoutPresenter(Replies.view(LogoutView::class.java, calls, args)).sendLogoutCode("1234", 4)
        Replies.waitFor { calls.isNotEmpty() }
        assertEquals(listOf("showPhoneCodeError"), calls)
    }
}
