/*
 * Checks the consult home popup's call button in three states: a balance too low for a call, a
 * request already queued, and a consultant with coupons. Each test gets a fresh activity through
 * show(), which sets the entity before the popup appears and then advances 500 ms of main-looper
 * time. Popups opened from the home popup are found by scanning the decor view's direct children.
 * The queue test points the network stack at a local server whose rtc_cancel reply carries the
 * same id, 77, as the queued entity. It also reads consultId from MmKvUtils before and after the
 * cancel.
 */
package com.talletra.goddess.ui.consult.popup

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.beans.AstrInfoEntity
import com.talletra.goddess.libbase.network.RetrofitClient
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit

/** A call is asked for only when the balance covers five minutes, free time or a gift; else the pay popup opens. A queued request can be cancelled. A consultant's coupons are seen and a finger opens their list. */
@RunWith(RobolectricTestRunner::class)
class StartRtcHomePopupTest {
    private val replies = Files.createTempDirectory("rtchome").toFile()
    private val server = ReplyServer.start(replies)

    @After
    fun tearDown() = server.stop()

    /**
     * Only the decor view's direct children are listed; the tests expect a newly shown popup to
     * sit among them, and nested views are not searched.
     */
    private fun decorChildren(activity: AppCompatActivity) =
        (activity.window.decorView as ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) } }

    /**
     * Moves the main looper's clock forward by ms, running anything posted with a delay up to
     * then.
     */
    private fun idleFor(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    private fun show(entity: AstrInfoEntity): Pair<AppCompatActivity, StartRtcHomePopup> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val popup = StartRtcHomePopup(activity, 0, false)
        // The entity is given before show, so the popup already has its data when it first
        // appears.
        popup.setEntity(entity)
        XPopup.Builder(activity).asCustom(popup).show()
        idleFor(500) // the show animation ends, and the popup's observers start
        return activity to popup
    }

    @Test
    fun aShortBalanceOpensThePayPopupInsteadOfTheCall() {
        // At 10 coins a minute, 40 coins cover four minutes, one short of five, and the free time
        // is 0.
        val (activity, popup) = show(AstrInfoEntity().apply { user_coin = 40; price_coin = 10; free_rtc_duration = 0 })

        popup.findViewById<View>(R.id.tvSubmitVoice).performClick()
        ShadowLooper.idleMainLooper()

        // The pay popup appearing among the decor's children shows that the call was not
        // requested.
        assertTrue(decorChildren(activity).any { it is PayPopup })
    }

    @Test
    fun aQueuedRequestKeepsItsIdAndACancelLeavesTheQueue() {
        // The activity is only built, not set up, because only its application is needed by the
        // initialisers.
        val app = Robolectric.buildActivity(AppCompatActivity::class.java).get().application
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClient.init(server.baseUrl()) // ConsultMode asks through it
        // The cancel reply echoes id 77 and carries a consult_info with status 4.
        File(replies, "api/v46/consult/rtc_cancel.json").apply { parentFile.mkdirs() }
            .writeText("""{"code":200,"msg":"ok","data":{"id":77,"consult_info":{"status":4,"tip":"cancelled","target":"","link":""}}}""")

        // Status 12 with a btn_text is the queued case: the button shows the server's text and is
        // disabled.
        val (_, popup) = show(Gson().fromJson("""{"id":77,"status":12,"btn_text":"In queue","user_coin":500,"price_coin":10}""", AstrInfoEntity::class.java))
        val submit = popup.findViewById<TextView>(R.id.tvSubmitVoice)
        assertEquals("In queue", submit.text.toString())
        assertFalse(submit.isEnabled)
        assertEquals(View.VISIBLE, popup.findViewById<View>(R.id.tvCancelVoice).visibility)
        assertTrue(popup.isApply())
        // Showing a queued entity stores its id under consultId as a string.
        assertEquals("77", MmKvUtils.getString("consultId", ""))

        popup.findViewById<View>(R.id.tvCancelVoice).performClick()
        var tries = 0
        // Polls at most 3000 times until isApply turns false. Each round idles 10 ms of looper
        // time and also sleeps 10 ms of real time, so a reply delivered off the main thread has
        // time to arrive.
        while (popup.isApply() && tries++ < 3000) { idleFor(10); Thread.sleep(10) }
        // A further 500 ms lets the dismissal settle before isShow is checked.
        idleFor(500)
        // There is exactly one request, the cancel; no call was requested while the request was
        // queued.
        assertEquals(listOf("POST /api/v46/consult/rtc_cancel"), server.requests)
        // After the cancel, consultId reads "0" rather than staying "77".
        assertEquals("0", MmKvUtils.getString("consultId", ""))
        assertFalse(popup.isShow)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun withCouponsTheCouponRowIsSeenAndAFingerOpensTheList() {
        val app = Robolectric.buildActivity(AppCompatActivity::class.java).get().application
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClient.init(server.baseUrl())
        // has_coupon 1 brings up the coupon row; the sized screen from @Config gives assertSeen
        // real bounds to check.
        val (activity, popup) = show(Gson().fromJson("""{"has_coupon":1,"user_coin":500,"price_coin":10}""", AstrInfoEntity::class.java))
        assertSeen(popup.findViewById(R.id.textview6), "优惠券")
        val coupon = popup.findViewById<TextView>(R.id.tvCoupon)
        assertSeen(coupon, "符合条件自动使用")
        tap(coupon)
        // The coupon list is found the same way as the pay popup, among the decor's direct
        // children.
        assertTrue(decorChildren(activity).any { it is CouponPopup })
    }
}
