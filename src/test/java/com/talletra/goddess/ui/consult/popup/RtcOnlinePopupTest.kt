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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** J-140: the in-call panel (J-145: its chart entry): a trial offers the malfunction hang-up; a connected call tells the gift pack's minutes left, then the coins spent by started minute. */
@RunWith(RobolectricTestRunner::class)
class RtcOnlinePopupTest {
    private lateinit var popup: RtcOnlinePopup

    @After
    fun tearDown() {
        popup.dismiss()
        ShadowLooper.idleMainLooper()
        CountDownTimerEx.stop()
        TimerState.reset()
    }

    private fun call(duration: Int) = Gson().fromJson("""{"status":21,"duration":$duration,"test_duration":60,"free_rtc_duration":0,
        "gift_duration":600,"user_coin":1000,"price_coin":10}""", AstrInfoEntity::class.java)

    private fun text(id: Int) = popup.findViewById<TextView>(id).text.toString()

    @Test
    fun aTrialThenACallCountsTheGiftPackBeforeTheCoins() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        popup = RtcOnlinePopup(activity).apply { entity = call(10) }
        XPopup.Builder(activity).asCustom(popup).show()
        ShadowLooper.idleMainLooper()
        assertEquals("故障挂断", text(R.id.tvSubmitVoice))
        assertEquals("", text(R.id.tvGiftTip))
        // J-145: the chart entry is named before any archive is picked, and opens the chart.
        assertEquals("选择档案", text(R.id.tvSelectArchives))
        popup.findViewById<TextView>(R.id.tvSelectArchives).performClick()
        assertEquals(com.talletra.goddess.ui.consult.activity.AstrolableActivity::class.java.name,
            org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.component!!.className)

        popup.refreshEntity(call(330)) // 270 s past the trial: 330 s of the pack's 600 left
        assertEquals("已连线", text(R.id.tvStatus))
        assertEquals("结束咨询", text(R.id.tvSubmitVoice))
        assertEquals("，礼包还剩5分钟", text(R.id.tvGiftTip))

        popup.refreshEntity(call(902)) // 242 s past the pack: five started minutes at 10 coins
        assertEquals("，已消耗50准币", text(R.id.tvGiftTip))
    }
}
