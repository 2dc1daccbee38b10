package com.talletra.goddess.ui.consult.popup

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.talletra.goddess.R
import com.talletra.goddess.beans.AstrInfoEntity
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** J-140: a call is asked for only when the balance covers five minutes, free time or a gift; else the pay popup opens. */
@RunWith(RobolectricTestRunner::class)
class StartRtcHomePopupTest {
    private fun decorChildren(activity: AppCompatActivity) =
        (activity.window.decorView as ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) } }

    @Test
    fun aShortBalanceOpensThePayPopupInsteadOfTheCall() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val popup = StartRtcHomePopup(activity, 0, false)
        popup.setEntity(AstrInfoEntity().apply { user_coin = 40; price_coin = 10; free_rtc_duration = 0 })
        XPopup.Builder(activity).asCustom(popup).show()
        ShadowLooper.idleMainLooper()

        popup.findViewById<android.view.View>(R.id.tvSubmitVoice).performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(decorChildren(activity).any { it is PayPopup })
    }
}
