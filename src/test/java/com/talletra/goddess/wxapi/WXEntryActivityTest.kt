/*
 * These tests call WXEntryActivity's onResp and onReq directly with WeChat SDK objects. The value
 * of UserInstance.refreshToken, "login" or "bind", chooses where an auth code goes. The login path
 * is observed by a Heard subscriber on the default EventBus, and the bind path by an RxBus
 * observable on "personal_wechatcode". Each test instance builds its own activity and registers
 * its own Heard, which tearDown unregisters.
 */
package com.talletra.goddess.wxapi

import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.before_base.EventCenter
import com.talletra.goddess.libbase.rxbus.RxBus
import com.talletra.goddess.libbase.utils.BaseUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import org.robolectric.Shadows.shadowOf
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric

/** WeChat sign-in: the auth code goes where the pending request (login or bind) wants it, and a cancel says so. */
@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {
    class Heard {
        val events = mutableListOf<EventCenter<*>>()
        @Subscribe fun on(e: EventCenter<*>) { events += e }
    }

    /**
     * Registers in the initializer, before the activity is built, so events posted from its
     * creation onward are caught.
     */
    private val heard = Heard().also { EventBus.getDefault().register(it) }
    /**
     * BaseUtils is set up with the activity's own application after setup.
     */
    private val activity = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        .also { BaseUtils.init(it.application) }

    @After fun tearDown() = EventBus.getDefault().unregister(heard)

    /**
     * code defaults to null, which is how a cancelled response arrives.
     */
    private fun auth(err: Int, code: String? = null) = SendAuth.Resp().apply { errCode = err; this.code = code }

    @Test
    fun theCodeGoesToLoginOrBindAndTheScreenCloses() {
        UserInstance.refreshToken = "login"
        activity.onResp(auth(BaseResp.ErrCode.ERR_OK, "c1"))
        assertEquals(BaseRequestCode.WECHAT_LOGIN_SUCCESS_EVENTCODE, heard.events.single().eventCode)
        assertEquals("c1", heard.events.single().data)
        assertTrue(activity.isFinishing)

        // Subscribes before the bind responses, because this observable is subscribed at that
        // moment and no earlier code is expected.
        val bound = mutableListOf<String>()
        RxBus.getDefault().toObservable("personal_wechatcode", String::class.java).subscribe { bound += it }
        UserInstance.refreshToken = "bind"
        activity.onResp(auth(BaseResp.ErrCode.ERR_OK, "c2"))
        // A cancel under "bind" still posts to the bind channel, as an empty string, so the list
        // ends ["c2", ""]. The EventBus still holds only the one login event.
        activity.onResp(auth(BaseResp.ErrCode.ERR_USER_CANCEL))
        assertEquals(listOf("c2", ""), bound)
        assertEquals(1, heard.events.size)
    }

    @Test
    fun aCancelledLoginIsReportedAsFailed() {
        UserInstance.refreshToken = "login"
        // The same cancel under "login" becomes the failed event code rather than a silent close.
        activity.onResp(auth(BaseResp.ErrCode.ERR_USER_CANCEL))
        assertEquals(BaseRequestCode.WECHAT_LOGIN_WECHAT_FAILED_EVENTCODE, heard.events.single().eventCode)
    }

    @Test
    fun aJumpLinkFromWeChatRestartsTheAppWithItsTarget() {
        // A messageExt that is not a jump link only closes the screen and starts nothing.
        val other = ShowMessageFromWX.Req().apply { message = WXMediaMessage().apply { messageExt = "https://elsewhere" } }
        activity.onReq(other)
        assertTrue(activity.isFinishing)
        // The target and link query parameters of the jump link become string extras of the
        // started intent.
        val jump = ShowMessageFromWX.Req().apply { message = WXMediaMessage().apply { messageExt = "dalsaria://jump?target=local&link=acg_map" } }
        activity.onReq(jump)
        val started = shadowOf(activity.application).nextStartedActivity
        assertEquals("local", started.getStringExtra("target"))
        assertEquals("acg_map", started.getStringExtra("link"))
        assertTrue(activity.isFinishing)
    }
}
