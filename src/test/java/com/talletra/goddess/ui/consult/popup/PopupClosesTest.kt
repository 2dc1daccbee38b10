/*
 * Opens ten popups in turn on one activity and checks that each one's close view is visible and
 * holds a drawable, and that a tap on it dismisses the popup. Every static holder and both network
 * clients are set up before any popup is built. Only the feedback endpoint gets a reply file, and
 * it is written before any popup opens. After the close loop, a fresh feedback popup is opened.
 * Its two fields are checked for their hints and width, then filled, and tapping the send view
 * must post the typed text and dismiss the popup.
 */
package com.talletra.goddess.ui.consult.popup

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.Replies
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import appserver.ReplyServer
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.talletra.goddess.R
import com.talletra.goddess.beans.AstrInfoEntity
import com.talletra.goddess.beans.AstroACGMapCityEntity
import com.talletra.goddess.beans.Day
import com.talletra.goddess.kt.ui.astrolable.view.GoodOccasionTimePopup
import com.talletra.goddess.libbase.network.RetrofitClient
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.acgmap.view.MapCityUnLockPopup
import com.talletra.goddess.ui.live.video.popup.GiftRulesPopup
import com.talletra.goddess.ui.live.video.popup.LiveVideoChangeRecordPopup
import com.talletra.goddess.ui.live.video.popup.LiveVideoPayPopup
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

/** The popups whose only way out is a close or back picture: the call's coupons, top-up, details and feedback, the live room's top-up, gift rules and bag record, a good day's times and the map's unlock. Each close is seen at 1080x2340 and a finger's tap closes its popup; the feedback's fields are seen with their hints and 提交 sends what was typed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class PopupClosesTest {
    private val replies = Files.createTempDirectory("closes").toFile()
    private val server = ReplyServer.start(replies)

    @After
    fun tearDown() = server.stop()

    @Test
    fun eachCloseIsSeenAndClosesItsPopup() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Utils.init(app); AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        // Both network clients point at the same local server, so whichever one a popup uses is
        // answered by it.
        RetrofitClient.init(server.baseUrl()); RetrofitClientManager.init(false, server.baseUrl())
        MmKvUtils.put("live_id", "12"); MmKvUtils.put("live_record_id", "34") // as the live room keeps them
        // Only the feedback endpoint has a reply file; the send at the end of the test waits on
        // it.
        File(replies, "api/v46/consult/rtc_chat_feedback.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"msg":"ok","data":{}}""")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().apply { setTheme(R.style.AppTheme) }
        // Shows a popup through XPopup on the test activity and idles the main looper so it is
        // laid out, then returns the popup so it can be used inline.
        fun open(popup: BasePopupView) = popup.also { XPopup.Builder(activity).asCustom(it).show(); ShadowLooper.idleMainLooper() }
        // Each pair holds a popup and the id of the view whose tap should dismiss it; the id
        // differs by popup, from ivBack and ivClose to backgroundImage and btn_cancel.
        val closes = listOf(CouponPopup(activity) to R.id.ivBack, PayPopup(activity) to R.id.ivClose,
            OnLineEvaluateDetailPopup(activity, "9") to R.id.ivBack, OnLineEvaluateDetailPopup2(activity, AstrInfoEntity()) to R.id.ivClose,
            FeedbackPopup(activity, "9") to R.id.iconImage, LiveVideoPayPopup(activity) to R.id.backgroundImage,
            GiftRulesPopup(activity, null) to R.id.backgroundImage, LiveVideoChangeRecordPopup(activity) to R.id.backgroundImage,
            GoodOccasionTimePopup(activity, Day("", "2024-05-01", "", "", emptyList(), "")) to R.id.iconImage,
            MapCityUnLockPopup(1, AstroACGMapCityEntity.TipsInfo(), activity, {}, {}) to R.id.btn_cancel)
        for ((popup, close) in closes) {
            open(popup)
            // The view is fetched as an ImageView, so a close id bound to some other view type
            // fails with a cast error here.
            popup.findViewById<ImageView>(close).let { assertSeen(it); assertNotNull(it.drawable); tap(it) } // a picture, not a blank box
            // The popup's class name is the assertion message, so a failure names the popup that
            // stayed open.
            assertFalse(popup.javaClass.simpleName, popup.isShow)
        }

        // A new FeedbackPopup is opened, because the one in the loop was dismissed by its close.
        val feedback = open(FeedbackPopup(activity, "9"))
        // Each triple holds a field id, the hint the field must show and the text typed into it.
        for ((id, hint, typed) in listOf(Triple(R.id.feedbackInput, "输入你要反馈的问题…", "No sound"), Triple(R.id.contactInput, "请输入您的手机号", "13800000000"))) {
            val field = feedback.findViewById<EditText>(id)
            assertSeen(field); assertEquals(hint, field.hint?.toString())
            // The widths are only compared after layout, which relies on open() having idled the
            // looper.
            assertEquals((field.parent as View).width, field.width) // the popup's full width
            tap(field); field.setText(typed)
        }
        // Runs the main-thread work queued by typing before the send view is tapped.
        ShadowLooper.idleMainLooper()
        feedback.findViewById<View>(R.id.hintText).let { assertSeen(it, "提交"); tap(it) }
        // Sending is asynchronous, so the test polls until the popup is no longer shown rather
        // than checking at once.
        Replies.waitFor { !feedback.isShow }
        // Each entry in server.bodies holds the method, the path and the form body; the space in
        // the typed text is encoded as %20, and id=9 comes from the popup's constructor.
        assertTrue(server.bodies.toString(), "POST /api/v46/consult/rtc_chat_feedback id=9&feedback=No%20sound&phone=13800000000" in server.bodies)
        assertFalse(feedback.isShow)
    }
}
