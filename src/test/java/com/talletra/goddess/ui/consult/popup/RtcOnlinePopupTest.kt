package com.talletra.goddess.ui.consult.popup

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.talletra.goddess.R
import com.talletra.goddess.beans.AstrInfoEntity
import com.talletra.goddess.ui.consult.CountDownTimerEx
import com.talletra.goddess.ui.consult.TimerState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import app.mine.presenter.views
import appserver.ReplyServer
import com.blankj.utilcode.util.Utils
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import com.talletra.goddess.libbase.network.RetrofitClient
import java.io.File
import java.nio.file.Files

/** The in-call panel and its chart entry: a trial offers the malfunction hang-up, whose reasons popup shows 提交 and 取消; a connected call tells the gift pack's minutes left, then the coins spent by started minute; its 结束咨询 asks first, and 确认 ends the call. */
@RunWith(RobolectricTestRunner::class)
class RtcOnlinePopupTest {
    private lateinit var popup: RtcOnlinePopup
    private val replies = Files.createTempDirectory("rtconline").toFile()
    private val server = ReplyServer.start(replies)

    @After
    fun tearDown() {
        popup.dismiss()
        ShadowLooper.idleMainLooper()
        CountDownTimerEx.stop()
        TimerState.reset()
        server.stop()
    }

    private fun call(duration: Int) = Gson().fromJson("""{"status":21,"duration":$duration,"test_duration":60,"free_rtc_duration":0,
        "gift_duration":600,"user_coin":1000,"price_coin":10}""", AstrInfoEntity::class.java)

    private fun text(id: Int) = popup.findViewById<TextView>(id).text.toString()

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aTrialThenACallCountsTheGiftPackBeforeTheCoins() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Utils.init(app); AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClient.init(server.baseUrl())
        File(replies, "api/v46/consult/rtc_cancel.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"msg":"ok","data":{"id":7}}""")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        popup = RtcOnlinePopup(activity).apply { entity = call(10) }
        XPopup.Builder(activity).asCustom(popup).show()
        ShadowLooper.idleMainLooper()
        assertEquals("故障挂断", text(R.id.tvSubmitVoice))
        popup.findViewById<TextView>(R.id.tvSubmitVoice).performClick(); ShadowLooper.idleMainLooper() // the malfunction reasons: 提交 and 取消 seen, 取消 closes them
        val malfunction = views(activity.window.decorView).filterIsInstance<MalfunctionPopup>().single()
        assertSeen(malfunction.findViewById(R.id.tvSubmit), "提交")
        tap(malfunction.findViewById<TextView>(R.id.btnCancel).also { assertSeen(it, "取消") })
        assertFalse(malfunction.isShow)
        assertEquals("", text(R.id.tvGiftTip))
        // The chart entry is named before any archive is picked, and opens the chart.
        assertEquals("选择档案", text(R.id.tvSelectArchives))
        popup.findViewById<TextView>(R.id.tvSelectArchives).performClick()
        assertEquals(com.talletra.goddess.ui.consult.activity.AstrolableActivity::class.java.name,
            org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.component!!.className)

        popup.refreshEntity(call(330)) // 270 s past the trial: 330 s of the pack's 600 left
        assertEquals("已连线", text(R.id.tvStatus))
        assertEquals("结束咨询", text(R.id.tvSubmitVoice))
        popup.findViewById<TextView>(R.id.tvSubmitVoice).performClick(); ShadowLooper.idleMainLooper() // ending asks first: 取消 and 确认 seen, 确认 ends the call
        assertSeen(views(activity.window.decorView).single { it.id == R.id.tv_cancel }, "取消")
        tap(views(activity.window.decorView).single { it.id == R.id.tv_confirm }.also { assertSeen(it, "确认") })
        Replies.waitFor { "POST /api/v46/consult/rtc_cancel" in server.requests }
        assertEquals(listOf("POST /api/v46/consult/rtc_cancel"), server.requests.filter { it.contains("rtc_cancel") })
        assertEquals("，礼包还剩5分钟", text(R.id.tvGiftTip))

        popup.refreshEntity(call(902)) // 242 s past the pack: five started minutes at 10 coins
        assertEquals("，已消耗50准币", text(R.id.tvGiftTip))
    }
}
